/*
 * Plain holder of log status values in public mutable fields, each zero until a caller assigns it.
 */
package de.obdeto.TagHandler;

/**
Holds the result of the
<b>FedmIscTagHandler_ISO15693_KSW.getLogStatus</b> method.
*/
public class FedmIscTagHandler_ISO15693_KSW_LogStatusResult
{
   
   /**
    * Java bytes are signed, so raw values above 0x7F read as negative here unless masked with
    * 0xFF.
    */
   public byte logFlags = 0;
   public byte logPointer = 0;
   public  	   int logPeriode = 0;
   public  	   int logLimitLo = 0;
   public  	   int logLimitHi = 0;
   public  	   int timerticks = 0;
}
