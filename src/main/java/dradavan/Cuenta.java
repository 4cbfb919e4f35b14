/*
 * Holds one account's number, holder and integer balance. A no-argument constructor and setters
 * allow it to be built bean-style, for example during serialization. retirar and ingresar reject
 * negative amounts, and retirar also requires the balance to cover the withdrawal. The setters
 * bypass all of these checks.
 */
package dradavan;

import java.io.Serializable;

public class Cuenta implements Serializable{
    
    private String numCuenta;
    private Titular titular;
    /**
     * Whole currency units. The two-argument constructor starts it at 0.
     */
    private int balance;
    
    public Cuenta(){
    }
    
    public Cuenta(String numCuenta, Titular titular){ 
        this.numCuenta = numCuenta;
        this.titular = titular;
        this.balance = 0;
    }
    
    public void setNumCuenta(String n){
        numCuenta = n;
    }
    
    public void setTitular(Titular t){
        titular = t;
    }
    
    public void setBalance(int b){
        balance = b;
    }
    
    public String getNumCuenta(){
        return numCuenta;
    }
    
    public Titular getTitular(){
        return titular;
    }
    
    public int getBalance(){
        return balance;
    }
    
    public void retirar(int cantidad) throws Exception {
        if (cantidad < 0) {
            throw new Exception("Cantidad invalida!");
        }
        // Withdrawing exactly the balance is allowed: with a balance of 50, withdrawing 50 leaves
        // 0, while withdrawing 51 throws.
        if (balance >= cantidad) {
            balance -= cantidad;
            System.out.println("Se ha retirado " + cantidad + "€. El balance de la cuenta " + numCuenta + " es " + balance + "€.");
        } else{ 
            throw new Exception("Balance insuficiente!");
        } 
    }
    
    public void ingresar(int cantidad){
        if (cantidad < 0) {
            // This is unchecked, unlike the checked Exception that retirar throws, so callers need
            // not declare it.
            throw new IllegalArgumentException("Cantidad invalida!");
        }
        balance += cantidad;
        System.out.println("Se ha ingresado " + cantidad + "€. El balance de la cuenta " + this.numCuenta + " es " + this.balance + "€.");
    }
}
