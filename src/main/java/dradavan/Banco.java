/*
 * Exposes bank-account operations as a web service over an in-memory Vector of Cuenta objects.
 * Every operation after account creation scans that list in order, matching on account number or
 * holder DNI. It then either delegates to the matched Cuenta, returns data from it, or throws a
 * plain Exception when nothing matches. The only state is the Vector, so accounts last only as
 * long as this instance.
 */
package dradavan;

import java.util.Vector;
import javax.jws.WebService;

@WebService
public class Banco {
    /**
     * Raw Vector kept in insertion order, so every read casts the element back to Cuenta.
     */
    private Vector cuentas = null;
    public Banco(){ 
    cuentas = new Vector(); 
    }
    
/**
 * Only a null titular is rejected. numCuenta is not checked for duplicates, so lookups by number
 * always reach the earlier account with that number.
 */
public void crearCuenta(String numCuenta, Titular titular) throws Exception {
        if (titular != null){
            Cuenta cuenta = new Cuenta(numCuenta, titular);
            cuentas.add(cuenta);
            System.out.println("Se ha creado la cuenta " + numCuenta +" cuyo titular es " + titular.getDni());
        }else{
            throw (new Exception("Titular invalido!"));
        }
    }
    
 public void cerrarCuenta(String numCuenta) throws Exception {
        boolean encontrada = false;
        // The condition stops after the first match, so the removal inside the loop never causes
        // an element to be read at a shifted index.
        for (int indice = 0; (indice < cuentas.size()) && !encontrada; indice++) {
            Cuenta cuenta = (Cuenta) cuentas.get(indice);
            if (cuenta.getNumCuenta().equals(numCuenta)) {
                encontrada = true;
                cuentas.remove(cuenta);
            }
        }
        if (encontrada) {
            System.out.println("Se ha cerrado la cuenta " + numCuenta + ".");
        } else {
            throw (new Exception("La cuenta no existe!"));
        }
    }
    
public void ingresar(String numCuenta, int cantidad) throws Exception {
        boolean encontrada = false;
        for (int indice = 0; (indice < cuentas.size()) && !encontrada; indice++) {
            Cuenta cuenta = (Cuenta) cuentas.get(indice);
            if (cuenta.getNumCuenta().equals(numCuenta)) {
                encontrada = true;
                // A negative cantidad makes Cuenta.ingresar throw IllegalArgumentException, which
                // passes straight through to the caller.
                cuenta.ingresar(cantidad);
            }
        }
        if (!encontrada) {
            throw (new Exception("La cuenta no existe!"));
        }
    }

public void retirar(String numCuenta, int cantidad) throws Exception {
        boolean encontrada = false;
        for (int indice = 0; (indice < cuentas.size()) && !encontrada; indice++) {
            Cuenta cuenta = (Cuenta) cuentas.get(indice);
            if (cuenta.getNumCuenta().equals(numCuenta)) {
                encontrada = true;
                // Cuenta.retirar's exceptions for a negative amount or an insufficient balance
                // propagate unchanged.
                cuenta.retirar(cantidad);
            }
        }
        if (!encontrada) {
            throw (new Exception("La cuenta no existe!"));
        }
    }


 public Cuenta[] cuentasDelTitular(String dni) throws Exception {
        Vector cuentasTitular = new Vector();
        // Unlike the lookups by number, this scans the whole list and collects every account whose
        // holder has this DNI.
        for (int indice = 0; indice < this.cuentas.size(); indice++) {
            Cuenta cuenta = (Cuenta) this.cuentas.get(indice);
            if (cuenta.getTitular().getDni().equals(dni)) {
                cuentasTitular.add(cuenta);
            }
        }
        // No match is reported as an exception, not as an empty array.
        if (cuentasTitular.size() > 0) {
            // This local array shadows the field and copies the matches in insertion order.
            Cuenta[] cuentas = new Cuenta[cuentasTitular.size()];
            for (int indice = 0; indice < cuentasTitular.size(); indice++) {
                cuentas[indice] = (Cuenta) cuentasTitular.get(indice);
            }
            return (cuentas);
        } else {
            throw (new Exception("DNI no encontrado"));
        }
    }
    
public Titular titularDeCuenta(String numCuenta) throws Exception {
        Titular titular = null;
        boolean encontrada = false;
        for (int indice = 0; (indice < cuentas.size()) && !encontrada; indice++) {
            Cuenta cuenta = (Cuenta) cuentas.get(indice);
            if (cuenta.getNumCuenta().equals(numCuenta)) {
                encontrada = true;
                titular = cuenta.getTitular();
            }
        }
        if (encontrada) {
            return (titular);
        } else {
            throw (new Exception("La cuenta no existe!"));
        }
    }

}
