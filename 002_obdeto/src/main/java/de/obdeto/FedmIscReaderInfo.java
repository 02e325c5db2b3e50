/*
 * Holds the identification and configuration data of one reader, stored as raw bytes in fixed-size
 * public fields that other code fills in. Each group of fields belongs to a read mode, and the
 * matching isModeXXRead flag records whether that mode has been read yet. The getters check their
 * mode flag first and return 0 while it is clear, so a caller cannot tell "not read" apart from a
 * real zero. Multi-byte values are kept big-endian in the byte arrays and turned into numbers only
 * when a getter is called.
 */
package de.obdeto;

public class FedmIscReaderInfo {
	/**
	 * Array lengths are fixed here and the getters convert the whole array, so code that fills a
	 * field must write into the array, not replace it with one of another length.
	 */
	public byte[] rfcSwVer = new byte[2];
	public byte rfcDevVer = 0;
	public byte rfcHwType = 0;
	public byte readerType = 0;
	public byte[] rfcTrType = new byte[2];
	public byte[] rfcUhfTrType = new byte[2];
	public byte[] rfcRxBufferSize = new byte[2];
	public byte[] rfcTxBufferSize = new byte[2];
	public byte readerRevision = 0;
	public byte readerAssembly = 0;
	public byte[] accSwVer = new byte[2];
	public byte accDevVer = 0;
	public byte accHwType = 0;
	public byte[] usbSwVer = new byte[2];
	public byte usbDevVer = 0;
	public byte usbHwType = 0;
	public byte[] fpgaSwVer = new byte[2];
	public byte fpgaDevVer = 0;
	public byte fpgaHwType = 0;
	public byte[] decoderType = new byte[5];
	public byte selfTest = 0;
	public byte cprFctTemplate = 0;
	public byte cprFctList0 = 0;
	public byte cprFctList1 = 0;
	public byte cprFctList2 = 0;
	public byte[] fwIdentifier = new byte[10];
	public byte[] bootSwVer = new byte[2];
	public byte[] keybStatus = new byte[2];
	public byte[] keybSwVer = new byte[2];
	public byte[] keybHwVer = new byte[2];
	public byte[] cprioSwVer = new byte[2];
	public byte cprioHwVer = 0;
	public byte cprioNoOfInputs = 0;
	public byte cprioNoOfOutputs = 0;
	public byte cprioNoOfRelays = 0;
	public byte cprioNoOfSignalers = 0;
	public byte[] rfcSupportedTagDriver = new byte[14];
	public byte[] rfcHwInfo = new byte[2];
	public byte[] rfcDHw = new byte[2];
	public byte[] rfcAHw = new byte[2];
	public byte rfcFrequency = 0;
	public byte rfcPortTypes = 0;
	public byte rfcInfo = 0;
	public byte noOfSlots = 0;
	public byte[] slotInfo = new byte[4];
	public byte rfcCpuManufacturer = 0;
	public byte[] rfcCpuType = new byte[2];
	public byte rfcCpuRevision = 0;
	public byte[] rfcCpuFlashSize = new byte[4];
	public byte[] rfStackSwVer = new byte[2];
	public byte[] iso7816StackSwVer = new byte[2];
	public byte[] noOfCfgPages = new byte[2];
	public byte[] cfgReadPermissions = new byte[16];
	public byte[] cfgWritePermissions = new byte[16];
	public byte[] lanMac = new byte[6];
	public byte[] lanIpV4 = new byte[4];
	public byte[] lanIpV6 = new byte[16];
	public byte[] lanNetmaskV4 = new byte[4];
	public byte[] lanNetmaskV6 = new byte[16];
	public byte[] lanGatewayV4 = new byte[4];
	public byte[] lanGatewayV6 = new byte[16];
	public byte[] wlanMac = new byte[6];
	public byte[] wlanIpV4 = new byte[4];
	public byte[] wlanIpV6 = new byte[16];
	public byte[] wlanNetmaskV4 = new byte[4];
	public byte[] wlanNetmaskV6 = new byte[16];
	public byte[] wlanGatewayV4 = new byte[4];
	public byte[] wlanGatewayV6 = new byte[16];
	public byte noOfInputs = 0;
	public byte noOfOutputs = 0;
	public byte noOfRelays = 0;
	public byte noOfPeopleCounter = 0;
	public byte[] rfcDevID = new byte[4];
	public byte[] rfcLicenseCustom = new byte[4];
	public byte[] rfcLicenseFw = new byte[2];
	public byte[] rfcLicenseTrType = new byte[2];
	public byte[] rfcLicenseFct = new byte[2];
	public byte[] rfcLicenseUhfTrType = new byte[2];
	public byte[] rfcLicenseUhfFct = new byte[2];
	public String scannerID;

	// Has mode been read
	public boolean isMode0x00Read = false;
	/**
	 * Only modes 0x00, 0x40, 0x41 and 0x80 are checked by the getters below; the other flags are
	 * kept for callers.
	 */
	public boolean isMode0x01Read = false;
	public boolean isMode0x02Read = false;
	public boolean isMode0x03Read = false;
	public boolean isMode0x04Read = false;
	public boolean isMode0x05Read = false;
	public boolean isMode0x06Read = false;
	public boolean isMode0x07Read = false;
	public boolean isMode0x08Read = false;
	public boolean isMode0x10Read = false;
	public boolean isMode0x11Read = false;
	public boolean isMode0x12Read = false;
	public boolean isMode0x15Read = false;
	public boolean isMode0x40Read = false;
	public boolean isMode0x41Read = false;
	public boolean isMode0x50Read = false;
	public boolean isMode0x51Read = false;
	public boolean isMode0x52Read = false;
	public boolean isMode0x53Read = false;
	public boolean isMode0x54Read = false;
	public boolean isMode0x55Read = false;
	public boolean isMode0x56Read = false;
	public boolean isMode0x57Read = false;
	public boolean isMode0x60Read = false;
	public boolean isMode0x61Read = false;
	public boolean isMode0x80Read = false;
	public boolean isMode0x81Read = false;
	public boolean isRfcFrequency = false;
	
	/**
	 * Starts empty, so getReport returns "" rather than null until something sets it.
	 */
	String report = "";

	/**
	 * Every array is set to zero except rfcSupportedTagDriver, which is filled with -1 (0xFF per
	 * byte).
	 */
	public FedmIscReaderInfo() {
		int i;
		for(i=0; i<2; i++)
		{
			rfcSwVer[i] = 0;
			rfcTrType[i] = 0;
			rfcUhfTrType[i] = 0;
			rfcRxBufferSize[i] = 0;
			rfcTxBufferSize[i] = 0;
			accSwVer[i] = 0;
			usbSwVer[i] = 0;
			fpgaSwVer[i] = 0;
			bootSwVer[i] = 0;
			rfcHwInfo[i] = 0;
			rfcDHw[i] = 0;
			rfcAHw[i] = 0;
			rfStackSwVer[i] = 0;
			iso7816StackSwVer[i] = 0;
			noOfCfgPages[i] = 0;
			rfcLicenseFw[i] = 0;
			rfcLicenseTrType[i] = 0;
			rfcLicenseFct[i] = 0;
			rfcLicenseUhfTrType[i] = 0;
			rfcLicenseUhfFct[i] = 0;
			keybStatus[i] = 0;
			keybSwVer[i] = 0;
			keybHwVer[i] = 0;
			cprioSwVer[i] = 0;
			rfcCpuType[i] = 0;
		}
		
		for(i=0; i<4; i++)
		{
			rfcDevID[i] = 0;
			rfcLicenseCustom[i] = 0;
			lanIpV4[i] = 0;
			lanNetmaskV4[i] = 0;
			lanGatewayV4[i] = 0;
			wlanIpV4[i] = 0;
			wlanNetmaskV4[i] = 0;
			wlanGatewayV4[i] = 0;
			slotInfo[i] = 0;
			rfcCpuFlashSize[i] = 0;
		}
		
		for(i=0; i<5; i++)
		{			
			decoderType[i] = 0;
		}
		
		for(i=0; i<6; i++)
		{
			lanMac[i] = 0;
			wlanMac[i] = 0;
		}
		
		for(i=0; i<10; i++)
		{
			fwIdentifier[i] = 0;
		}
		
		for(i=0; i<14; i++)
		{
			// -1 is the byte 0xFF, so an unread driver list differs from one the reader reported
			// as all zero.
			rfcSupportedTagDriver[i] = -1;
		}
		
		for(i=0; i<16; i++)
		{
			cfgReadPermissions[i] = 0;
			cfgWritePermissions[i] = 0;

			lanIpV6[i] = 0;
			lanNetmaskV6[i] = 0;
			lanGatewayV6[i] = 0;
			wlanIpV6[i] = 0;
			wlanNetmaskV6[i] = 0;
			wlanGatewayV6[i] = 0;
		}		
	}
	
	public int getRfcRxBufferSize()
	{
		// Buffer sizes come from mode 0x00; before that read, 0 is returned. Once read, the bytes
		// are masked with 0xFF because Java bytes are signed: {0x01, 0x00} gives (1 << 8) + 0 =
		// 256, and {0x00, 0x80} gives 128 rather than -128.
		if (isMode0x00Read == false)
		{
			return 0;
		}
		else
		{
			// bytes are unsigned, big endian
			return (int) (((rfcRxBufferSize[0] & 0xFF) << 8) + (rfcRxBufferSize[1] & 0xFF));
		}
	}
	
	/**
	 * Gated by mode 0x00 like the Rx size, but the two bytes are first rendered as a hex string
	 * and then parsed by FeHexConvert.
	 */
	public int getRfcTxBufferSize()
	{
		if (isMode0x00Read == false)
		{
			return 0;
		}
		else
		{			
			return FeHexConvert.hexStringToInteger(FeHexConvert.byteArrayToHexString(rfcTxBufferSize));
		}
	}

	/**
	 * Device ID needs mode 0x80; the four bytes go through a hex string and are parsed as a long.
	 */
	public long getDeviceID()
	{
		if (isMode0x80Read == false)
		{
			return 0;
		}
		else
		{
			return FeHexConvert.hexStringToLong(FeHexConvert.byteArrayToHexString(rfcDevID));
		}
	}

	public int getNoOfCfgPages() {
		// Either config mode 0x40 or 0x41 is enough to make the page count valid; only when
		// neither has been read is 0 returned.
		if( (isMode0x40Read == false) && (isMode0x41Read == false)) {
			return 0;
		}

		return FeHexConvert.hexStringToInteger(FeHexConvert.byteArrayToHexString(noOfCfgPages));
	}

	/**
	 * Returns the report field as it stands, "" unless set elsewhere.
	 */
	public String getReport() {
		return report;
	}

}
