/*
 * Serializable bean carrying one DNI value, which stays null until set.
 */
package dradavan;

import java.io.Serializable;

public class Titular implements Serializable{
    
    private String dni;
    
    public void setDni(String d){
        dni = d;
    }
    
    public String getDni(){
        return dni;
    }
}
