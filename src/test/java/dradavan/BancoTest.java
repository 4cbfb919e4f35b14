/*
 * Unit tests that create, close, fund, debit and look up Banco accounts by number or DNI, and
 * check the exact message of each failure. The helpers build a Titular from a DNI, assert a thrown
 * message and read the balance of a holder's first account.
 */
package dradavan;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class BancoTest {

    /**
     * JUnit 4 builds a new test-class instance for each test method, so each test starts with an
     * empty Banco.
     */
    private Banco banco = new Banco();

    private static Titular titular(String dni) {
        Titular titular = new Titular();
        titular.setDni(dni);
        return titular;
    }

    /**
     * Passes only when the action throws some Exception whose message equals mensaje exactly.
     * assertThrows returns that exception so its message can be compared.
     */
    private static void falla(String mensaje, ThrowingRunnable accion) {
        assertEquals(mensaje, assertThrows(Exception.class, accion).getMessage());
    }

    /**
     * Reads only the first account, so it suits holders with a single account.
     */
    private int balance(String dni) throws Exception {
        return banco.cuentasDelTitular(dni)[0].getBalance();
    }

    @Test
    public void crearCuenta() throws Exception {
        banco.crearCuenta("C1", titular("11A"));
        assertEquals("11A", banco.titularDeCuenta("C1").getDni());
        assertEquals("C1", banco.cuentasDelTitular("11A")[0].getNumCuenta());
    }

    @Test
    public void cerrarCuenta() throws Exception {
        banco.crearCuenta("C1", titular("11A"));
        banco.cerrarCuenta("C1");
        falla("La cuenta no existe!", () -> banco.titularDeCuenta("C1"));
    }

    @Test
    public void ingresarYRetirar() throws Exception {
        banco.crearCuenta("C1", titular("11A"));
        banco.ingresar("C1", 100);
        assertEquals(100, balance("11A"));
        banco.retirar("C1", 30);
        assertEquals(70, balance("11A"));
    }

    @Test
    public void cuentasDelTitular() throws Exception {
        banco.crearCuenta("C1", titular("11A"));
        banco.crearCuenta("C2", titular("22B"));
        banco.crearCuenta("C3", titular("11A"));
        // C1 and C3 must come back in creation order, and C2, held by another DNI, must not
        // appear.
        Cuenta[] cuentas = banco.cuentasDelTitular("11A");
        assertEquals(2, cuentas.length);
        assertEquals("C1", cuentas[0].getNumCuenta());
        assertEquals("C3", cuentas[1].getNumCuenta());
    }

    @Test
    public void titularDeCuenta() throws Exception {
        Titular titular = titular("22B");
        banco.crearCuenta("C1", titular("11A"));
        banco.crearCuenta("C2", titular);
        // assertSame needs the very Titular object that was passed in, not an equal copy.
        assertSame(titular, banco.titularDeCuenta("C2"));
    }

    @Test
    public void errores() throws Exception {
        falla("Titular invalido!", () -> banco.crearCuenta("C1", null));
        falla("La cuenta no existe!", () -> banco.cerrarCuenta("X"));
        falla("La cuenta no existe!", () -> banco.ingresar("X", 1));
        falla("La cuenta no existe!", () -> banco.retirar("X", 1));
        falla("La cuenta no existe!", () -> banco.titularDeCuenta("X"));
        falla("DNI no encontrado", () -> banco.cuentasDelTitular("11A"));
        banco.crearCuenta("C1", titular("11A"));
        banco.ingresar("C1", 50);
        // Withdrawing 51 from a balance of 50 must fail and leave the balance at 50.
        falla("Balance insuficiente!", () -> banco.retirar("C1", 51));
        assertEquals(50, balance("11A"));
        falla("Cantidad invalida!", () -> banco.ingresar("C1", -1));
        falla("Cantidad invalida!", () -> banco.retirar("C1", -1));
        assertEquals(50, balance("11A"));
    }
}
