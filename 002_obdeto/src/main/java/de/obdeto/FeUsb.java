package de.obdeto;

public final class FeUsb
{
	//-------------------------------------------------// public methods

	/**
	 * Creates a FeUsb instance.
	 */
	public FeUsb () throws FePortDriverException
	{
		// the native library "feusb" must be in the library path.
		// If this is not the case an UnsatisfiedLinkError will occur.
		System.loadLibrary ("feusb");
	}

	/**
	 * Gets the Error-Text from an Error-Code
	 * @param error Error-Code
	 */
	public String getErrorText (int error)
	{
		// This native text also serves as the message of every FePortDriverException thrown here.
		return GetErrorText (error);
	}

	/**
	 * Gets the Version of the native library
	 */
	public String getVersion ()
	{
		return GetDLLVersion ();
	}

	/**
	 * Get the last error number
	 * @param deviceHnd FeUsb Handle
	 */
	public int getLastError(int deviceHnd)
	{
		return GetLastError(deviceHnd);
	}

	/**
	 * Make a scan for USB ports.
	 * @param scanOption	Specifies whether all FeURM or only all supported FeUSB-Ports
	 * @param scanSearch	Search criteria for the scan.
	 * 						 Use FeUsbScanSearch class constructor for creation.
	 * @return				For a normal operation, the function returns the number of found USB devices
	 * 						(0, no USB device was found, is also a positive feedback). A negative result
	 * 						is thrown as FePortDriverException.
	 */
	public int scan (int scanOption, FeUsbScanSearch scanSearch) throws FePortDriverException
	{
		// Zero found devices is a valid result, so only negative values throw.
		int lastError = Scan (scanOption, scanSearch);
		if (lastError < 0)
			throw new FePortDriverException(getErrorText(lastError), lastError);
		else
			return lastError;
	}

	/**
	 * Make a scan for USB ports and open the first matching one.
	 * @param scanOption	Specifies whether all FeURM or all supported FeUSB-Ports.
	 * @param scanSearch	Search criteria for the scan.
	 * @return				For a normal operation, the function returns a number, that identifies the device.
	 * 						All functions that use this device must include the device ID. A result
	 * 						less than or equal to 0 is thrown as FePortDriverException.
	 */
	public int scanAndOpen (int scanOption, FeUsbScanSearch scanSearch) throws FePortDriverException
	{
		int lastError = ScanAndOpen (scanOption, scanSearch);
		// A positive result is the device handle, so zero or less throws.
		if (lastError <= 0)
			throw new FePortDriverException (getErrorText(lastError), lastError);
		else
			return lastError;
	}

	/**
	 * Clears the scan lists, which resulted from the last scan.
	 */
	public void clearScanList()
	{
		// The native result is discarded, so a failure here goes unreported.
		ClearScanList();
	}

	/**
	 * Get the number of entries in the scan list, which resulted from the last scan.
	 * The list contains the properties of all ports detected during the last scan.
	 * @return Number of detected USB ports. In case of an error it contains a negative number.
	 */
	public int getScanListSize()
	{
		// A negative error is returned as is, not thrown.
		return GetScanListSize();
	}

	/**
	 * Get the requested property of a detected USB port from the scan list,
	 * which resulted from the last scan. The list contains the properties of
	 * all ports detected during the last scan.
	 * @param index 		Index in the scan list.
	 * @param parameterID 	Property of the USB port.
	 * @return Properties of a detected USB port. In case of an error a
	 * FePortDriverException is thrown.
	 */
	public String getScanListPara(int index, String parameterID) throws FePortDriverException
	{
		String value = GetScanListPara(index, parameterID);
		// The string result carries no status, so the error is read right after the call.
		int lastError = GetLastError(0);
		if (lastError < 0 )
			throw new FePortDriverException(getErrorText(lastError), lastError);
		else
			return value;
	}

	/**
	 * Open a FeUSB port.
	 * @param deviceID contains parameters from Status device
	 * @return For a normal operation, the function returns a number that identifies the device.
	 * All functions that use this device must include the device ID. A result less than or
	 * equal to 0 is thrown as FePortDriverException.
	 */
	public int openDevice(long deviceID) throws FePortDriverException
	{
		int lastError = OpenDevice(deviceID);
		// As with scanAndOpen, only a positive handle counts as success.
		if (lastError <= 0)
			throw new FePortDriverException(getErrorText(lastError), lastError);
		else
			return lastError;
	}

	/**
	 * Close a FeUSB port.
	 * @param deviceHandle Handle to device
	 * @return the positive result of the native call; otherwise a FePortDriverException is thrown.
	 */
	public int closeDevice(int deviceHandle)throws FePortDriverException
	{
		int lastError = CloseDevice(deviceHandle);
		// Any result of zero or less counts as failure.
		if (lastError <= 0)
			throw new FePortDriverException(getErrorText(lastError), lastError);
		else
			return lastError;
	}

	/**
	 * Get the number of open USB port instances the FeUsb handle points to.
	 * @param deviceHandle Handle to device
	 * @return Number of open instances
	 */
	public int getDeviceList(int deviceHandle) throws FePortDriverException
	{
		int lastError = GetDeviceList(deviceHandle);
		// Unlike scan, a count of zero throws here.
		if (lastError <= 0)
			throw new FePortDriverException(getErrorText(lastError), lastError);
		else
			return lastError;
	}

	//-------------------------------------------------// native methods
	//--------------------------------------------
	private native String GetDLLVersion ();
	//--------------------------------------------
	private native String GetErrorText (int error);
	//--------------------------------------------
	private native int GetLastError (int deviceHnd);
	//--------------------------------------------
	private native int Scan(int ScanOption, FeUsbScanSearch UsbScanSearch);
	//--------------------------------------------
	private native int ScanAndOpen(int ScanOption, FeUsbScanSearch UsbScanSearch);
	//--------------------------------------------
	private native String GetScanListPara(int Index, String ParameterID);
	//--------------------------------------------
	private native int GetScanListSize();
	//--------------------------------------------
	private native int ClearScanList();
	//--------------------------------------------
	private native int OpenDevice(long UsbDeviceID);
	//--------------------------------------------
	private native int CloseDevice(int deviceHandle);
	//--------------------------------------------
	private native int GetDeviceList(int deviceHandle);
}
