package de.obdeto;

/**
 * If an error occurs the Fedm-library or one of the COM-objects of it
 * an instance of a FedmException-object is generated. This object must be catched
 * with the appropriate exception handler.
 */
public class FedmException extends Exception
{
    /**
     * Message and code are both fixed at construction. Unlike the driver exceptions, there is no
     * no-argument form.
     */
    public FedmException(String msg, int errorcode)
    {
		super(msg);
		this.errorcode = errorcode;
    }

    public int getErrorcode()
    {
		return errorcode;
    }

	private int errorcode;

}
