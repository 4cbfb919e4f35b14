/*
 * End-to-end test that starts the server on a free local port and sends hand-built SOAP envelopes
 * over HTTP, then checks the raw XML replies. The soap helper needs url to be set first, so the
 * test assigns it before calling main.
 */
package dradavan;

import static org.junit.Assert.*;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;
import org.junit.Test;

public class ServidorTest {

    private String url;

    private String soap(String operacion, String args) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "text/xml");
        con.getOutputStream().write(("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><b:"
                + operacion + " xmlns:b=\"http://dradavan/\">" + args + "</b:" + operacion + "></S:Body></S:Envelope>").getBytes("UTF-8"));
        // A fault reply comes with a non-200 status and its body on the error stream. The \A
        // delimiter makes next() return the whole body as one token.
        return new Scanner(con.getResponseCode() == 200 ? con.getInputStream() : con.getErrorStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void operacionesPorSoap() throws Exception {
        // Port 0 lets the system pick a free port, which is read and then released so the server
        // can bind to it.
        ServerSocket socket = new ServerSocket(0);
        url = "http://localhost:" + socket.getLocalPort() + "/banco";
        socket.close();
        Servidor.main(new String[] {url});
        soap("crearCuenta", "<arg0>C1</arg0><arg1><dni>11A</dni></arg1>");
        soap("crearCuenta", "<arg0>C2</arg0><arg1><dni>11A</dni></arg1>");
        soap("ingresar", "<arg0>C2</arg0><arg1>40</arg1>");
        String cuentas = soap("cuentasDelTitular", "<arg0>11A</arg0>");
        assertTrue(cuentas, cuentas.contains("<numCuenta>C1</numCuenta>") && cuentas.contains("<dni>11A</dni>")
                && cuentas.contains("<balance>40</balance><numCuenta>C2</numCuenta>"));
        assertTrue(soap("retirar", "<arg0>X</arg0><arg1>1</arg1>").contains("<faultstring>La cuenta no existe!</faultstring>"));
    }
}
