/*
 * Declares send and receive protocol callbacks, each taking the reader plus data as a String or
 * byte array, and six integer event codes.
 */
package de.obdeto;

public interface FeIscListener {

    public static final int TRANSCEIVE_STRING_EVENT = 1;
    public static final int SEND_STRING_EVENT = 2;
    public static final int RECEIVE_STRING_EVENT = 3;
    public static final int SCANNER_PRT_EVENT = 4;
    public static final int SEND_PRT_EVENT = 5;
    public static final int RECEIVE_PRT_EVENT = 6;

    /**
     * Overloads differ only by data type, so passing a bare null is ambiguous and needs a cast.
     */
    void onSendProtocol(FedmIscReader fedmIscReader, String sendData);
    void onReceiveProtocol(FedmIscReader fedmIscReader, String receiveData);
    void onSendProtocol(FedmIscReader fedmIscReader, byte[] DataPRT);
    void onReceiveProtocol(FedmIscReader fedmIscReader, byte[] DataPRT);
 
}
