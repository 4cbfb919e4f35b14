/*
 * Serves one Banco object as a SOAP web service at the given or default URL and prints where its
 * WSDL is.
 */
package dradavan;

import javax.xml.ws.Endpoint;

public class Servidor {
    public static void main(String[] args){
        String url = args.length > 0 ? args[0] : "http://localhost:8080/banco";
        Endpoint.publish(url, new Banco());
        System.out.println("WSDL en " + url + "?wsdl");
    }
}
