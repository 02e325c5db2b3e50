package de.obdeto;

/*************************************************************************
 *************************************************************************
 *
 * class FedmCprApdu
 * API for ISO Part-4 commands (Command-APDU, Response-APDU) for CPR-readers only.
 *
 *************************************************************************
 *************************************************************************/
public class FedmCprApdu
{
	//-------------------------------------------------// public attributes
	//-------------------------------------------------// constructors

	/**
	 * This constructor creates an object of this type. If the listener object
	 * is null, the object is marked for use in synchronous mode.
	 */
	public FedmCprApdu(FedmTaskListener listener) throws Exception
	{
		// A null listener selects synchronous mode, and asynchronous responses are then dropped.
		if(listener == null)
		{
			syncCall = true;
		}

		this.listener = listener;
	}

	//-------------------------------------------------// public methods
	/**
	 * Stores a copy of the given APDU in this object.
	 */
	public void setApdu(byte apduData[])
	{
		// Stores a copy, so later changes to the caller's array do not alter the stored APDU. A
		// null argument throws NullPointerException.
		this.apduData = new byte[apduData.length];
		System.arraycopy(apduData, 0, this.apduData, 0, apduData.length);
	}

	/**
	 * When the stored command has been sent to the reader, the reader's response to this command
	 * will be stored in this FedmCpr Apdu object. The error code of this response can be get
	 * by using this function.
	 */
	public int getLastError()
	{
		return lastError;
	}

	/**
	 * When the stored command has been sent to the reader, the reader's response to this command
	 * will be stored in this FedmCpr Apdu object. The response data of this response can be get
	 * by using this function.
	 */
	public byte[] getLastResponseData()
	{
		// Returns the held array itself. It stays null until a response with data has arrived.
		return lastResponseData;
	}

	/**
	 * This function sets the Card-ID that has to be used for the communication with this
	 * type of transponder.
	 */
	public void setCID(byte cid)
	{
		this.cid = cid;
	}

	/**
	 * This function returns the Card-ID that has to be used for the communication with
	 * this type of transponder.
	 */
	public byte getCID()
	{
		return cid;
	}

	/**
	 * The method sets the property whether the CID-byte has to be used for the
	 * communication on the Reader's interface to the Transponder.
	 * @see FedmCprApdu#setCID
	 */
	public void EnableCID(boolean bEnable)
	{
		useCid = bEnable;
	}

	/**
	 * This method returns the property whether the CID-byte is being used for the
	 * communication on the Reader's interface to the Transponder.
	 * @see FedmCprApdu#setCID
	 */
	public boolean IsCIDEnabled()
	{
		return useCid;
	}

	/**
	 * This function sets the NAD that has to be used for the communication with this
	 * type of transponder.
	 */
	public void setNAD(byte nad)
	{
		this.nad = nad;
	}

	/**
	 * This function returns the NAD that has to be used for the communication with
	 * this type of transponder.
	 */
	public byte getNAD()
	{
		return nad;
	}

	/**
	 * The method sets the property whether the NAD-byte has to be used for the
	 * communication on the Reader's interface to the Transponder.
	 * @see FedmCprApdu#setNAD
	 */
	public void EnableNAD(boolean bEnable)
	{
		useNad = bEnable;
	}

	/**
	 * This method returns the property whether the NAD-byte is being used for the
	 * communication on the Reader's interface to the Transponder.
	 * @see FedmCprApdu#setNAD
	 */
	public boolean IsNADEnabled()
	{
		return useNad;
	}

	/**
	 * This function returns the ISO error code of the last T=CL command sent with this object.
	 */
	public byte getLastIsoErrorCode()
	{
		return lastIsoErrorCode;
	}

	//-------------------------------------------------// protected methods
    protected byte[] getApduData()
    {
        // Returns the internal array, not a copy.
        return apduData;
    }

	//-------------------------------------------------// private methods
	//--------------------------------------------
	private void onFedmApduResponse(int error, byte[] responseData) 
	{
		int cmdLen 	= 0;

		// In synchronous mode neither the error nor the data are updated here.
		if(listener == null) return;

		// The error is stored before the listener is notified, so the listener can read it.
		lastError = error;

		// in case of no error, response-APDU data frame will be transfered
		if(error == Fedm.OK && responseData.length > 0)
		{
			// Data are replaced only on OK with a non-empty body. Otherwise the previous response
			// data are kept.
			lastResponseData = new byte[responseData.length];
			System.arraycopy(responseData, 0, lastResponseData, 0, responseData.length);
		}

		listener.onNewApduResponse(error);
	}

	//-------------------------------------------------// private attributes

	boolean syncCall		= false;
	/**
	 * Package-private flags that start disabled.
	 */
	boolean useCid			= false;
	boolean useNad			= false;

	private byte cid				= 0;
	private byte nad				= 0;

	private FedmTaskListener listener 		= null;
	private int lastError 		= 0;
	byte lastIsoErrorCode	= 0;

	byte[] lastResponseData = null;

	private byte[] apduData = null;
}
