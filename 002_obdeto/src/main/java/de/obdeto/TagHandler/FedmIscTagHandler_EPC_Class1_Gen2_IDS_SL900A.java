package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
*This class implements the communication with an IDS EPC Class 1 Gen 2 transponder,
*type SL900A.<br>
*A reference to the applicable FeIscReader object must be provided as
*argument when instantiating an object of the FedmIscTagHandler_EPC_Class1_Gen2_IDS_SL900A class.<br>
*A reference to the transponder list item which is to be processed must be provided at the same
*time.<br>
*Some of the methods return an error code of data type int.
*/
public class FedmIscTagHandler_EPC_Class1_Gen2_IDS_SL900A extends FedmIscTagHandler_EPC_Class1_Gen2
{
    // Data structure definitions for MEASUREMENT_SETUP command jobs

    /**
     * The static class START_TIME comprises as internal attributes all parameters which can
     * be set in the start time area of the MEASUREMENT_SETUP area.
     */
    public static class START_TIME
    {
        /**Year (0-63)*/
        public byte year = 0;
        /**Month (0-15)*/
        public byte month = 0;
        /**Day (0-31)*/
        public byte day = 0;
        /**Hour (0-31)*/
        public byte hour = 0;
        /**Minute (0-63)*/
        public byte minute = 0;
        /**Second (0-63)*/
        public byte second = 0;
    }

    /**
     * The static class LIMITS comprises as internal attributes all parameters which can be
     * set in the limits area of the MEASUREMENT_SETUP area.
     */
    public static class LIMITS
    {
        /**Extreme Upper Limit (0-1023)*/
        public int extremeUpperLimit = 0;
        /**Upper Limit (0-1023)*/
        public int upperLimit = 0;
        /**Lower Limit (0-1023)*/
        public int lowerLimit = 0;
        /**Extreme Lower Limit (0-1023)*/
        public int extremeLowerLimit = 0;
    }

    /**
     * The static class LIMITS_COUNTER comprises as internal attributes all parameters
     * which can be set in the limits counter area of the MEASUREMENT_SETUP area.
     */
    public static class LIMITS_COUNTER
    {
        /**Extreme Upper Limits Counter Threshold (0-255)*/
        public byte extremeUpperLimitsCounter = 0;
        /**Upper Limits Counter Threshold (0-255)*/
        public byte upperLimitsCounter = 0;
        /**Lower Limits Counter Threshold (0-255)*/
        public byte lowerLimitsCounter = 0;
        /**Extreme Lower Limits Counter Threshold (0-255)*/
        public byte extremeLowerLimitsCounter = 0;
    }

    /**
     * The static class SYSTEM_STATUS comprises as internal attributes all status information
     * areas of the MEASUREMENT_SETUP area.
     */
    public static class SYSTEM_STATUS
    {
        /**Status active: True = measurement is running*/
        public boolean active = false;
        /**Number of Measurements (0-32767)*/
        public int noOfMeasurements = 0;
        /**Number of Memory Replacements (0-63)*/
        public byte noOfMemoryReplacements = 0;
        /**Measurement Address Pointer (0 to 1023)*/
        public int measurementAddressPointer = 0;
    }

    /**
     * The static class LOG_MODE comprises as internal attributes all parameters which can be
     * set in the log mode area of the MEASUREMENT_SETUP area.
     */
    public static class LOG_MODE
    {
        /**Battery check measurement: True = selected*/
        public boolean batteryCheck = false;
        /**Temperature sensor measurement: True = selected*/
        public boolean temperatureSensor = false;
        /**External sensor 1 measurement: True = selected*/
        public boolean externalSensor1 = false;
        /**External sensor 2 measurement: True = selected*/
        public boolean externalSensor2 = false;
        /**Storage rule flag*/
        public boolean storageRule = false;
        /**Logging form: For settings see the LOG_MODE_* constants (0-7)*/
        public byte logginForm = 0;
    }

    /**
     * The static class LOG_INTERVAL comprises as internal attributes all parameters which
     * can be set in the log interval area of the MEASUREMENT_SETUP area.
     */
    public static class LOG_INTERVAL
    {
        /**Log interval (0-32767)*/
        public int logInterval = 0;
    }

    /**
     * The static class DELAY_TIME comprises as internal attributes all parameters which can
     * be set in the delay time area of the MEASUREMENT_SETUP area.
     */
    public static class DELAY_TIME
    {
        /**Timer flag*/
        public boolean timer = false;
        /**Delay mode external flag*/
        public boolean delayMode_External = false;
        /**Log delay time (0-4095)*/
        public int delayTime = 0;
    }

    /**
     * The static class APP_DATA comprises as internal attributes all parameters which can be
     * set in the application data area of the MEASUREMENT_SETUP area.
     */
    public static class APP_DATA
    {
        /**Broken word pointer (0-7)*/
        public byte brokenWordPointer = 0;
        /**No. of words for application data (0-511)*/
        public int noOfWordsForAppData = 0;
    }

    /**
     * The static class CALIBRATION comprises as internal attributes all parameters which can
     * be set in the calibration area of the CALIBRATION_DATA area.
     */
    public static class CALIBRATION
    {
        /**Reference temperature code (0-15)*/
        public byte refTc = 0;
        /**Offset Internal Sensor*/
        public byte offInt = 0;
        /**Ring call (0-31)*/
        public byte ringCall = 0;
        /**Initial rise level (0-3)*/
        public byte irLev = 0;
        /**Select adc2 (0-3)*/
        public byte selp22 = 0;
        /**Decimation factor (0-255)*/
        public byte df = 0;
        /**Additional decimation factor (0-31)*/
        public byte adf = 0;
        /**Select adc1 (0-3)*/
        public byte selp12 = 0;
        /**Coarse res2 (0-7)*/
        public byte coars2 = 0;
        /**Analog divider ADC2 (0-31)*/
        public byte ad2 = 0;
        /**Coarse res1 (0-7)*/
        public byte coars1 = 0;
        /**Analog divider ADC1 (0-31)*/
        public byte ad1 = 0;
        /**Ext Hardware EN_EXT (false=OFF)*/
        public boolean swExtEn = false;
        /**GND Switch EN_GNDSW (false=OFF)*/
        public boolean gndSwitch = false;
    }

    /**
     * The static class SFE_PARAMETERS comprises as internal attributes all parameters which
     * can be set in the SFE parameters area of the CALIBRATION_DATA area.
     */
    public static class SFE_PARAMETERS
    {
        /**Verify Sensor ID (0-3)*/
        public byte verifySensorID = 0;
        /**Resistor for current ext sensor 2 (0-1)*/
        public byte sext2 = 0;
        /**Resistor for current ext sensor 1 (0-3)*/
        public byte sext1 = 0;
        /**Resistor for current internal (0-31)*/
        public byte seti = 0;
        /**Limit setup (0-31)*/
        public byte rang = 0;
        /**Auto Range preset, (false=disabled)*/
        public boolean autoRangePreset = false;
    }

    /**
     *  The static class SHELF_LIFE_0 comprises as internal attributes all parameters which
     *  can be set in the first word of the SHELF_LIFE area.
     */
    public static class SHELF_LIFE_0
    {
        /**Activation energy of transponder (0-255)*/
        public byte activationEnergy = 0;
        /**Normal temperature (0-255)*/
        public byte normalTemperature = 0;
        /**Minimum temperature (0-255)*/
        public byte minimalTemperature = 0;
        /**Maximum temperature (0-255)*/
        public byte maximalTemperature = 0;
    }

    /**
     *  The static class SHELF_LIFE_1 comprises as internal attributes all parameters which
     *  can be set in the second word of the SHELF_LIFE area.
     */
    public static class SHELF_LIFE_1
    {
        /**skip Log (0-3)*/
        public byte skipLog = 0;
        /**Enable Shelf Life Algorithm*/
        public boolean enableAlgorithm = false;
        /**Enable negative shelf life*/
        public boolean enableNegativeShelfLife = false;
        /**Sensor ID value (0-3)*/
        public byte sensorID = 0;
        /**Initial temperature (0-1023)*/
        public int Tinit = 0;
        /**Initial shelf life (0-65535)*/
        public int SLinit = 0;
    }

    /** Password level: System **/
    public static int PW_LEVEL_SYSTEM  = 1;
    /** Password level: User **/
    public static int PW_LEVEL_USER = 2;
    /** Password level: Start and End of Measurement **/
    public static int PW_LEVEL_MEASUREMENT = 3;

    /** SetLogMode constant: Dense log **/
    public static int LOG_MODE_DENSE = 0;
    /** SetLogMode constant: All values out of limits **/
    public static int LOG_MODE_ALL_VALUES_OUT_OF_LIMITS = 1;
    /** SetLogMode constant: Limits crossing **/
    public static int LOG_MODE_LIMITS_CROSSING = 3;
    /** SetLogMode constant: External 1 interrupt **/
    public static int LOG_MODE_IRQ_EXT1 = 5;
    /** SetLogMode constant: External 2 interrupt **/
    public static int LOG_MODE_IRQ_EXT2 = 6;
    /** SetLogMode constant: External 1 and 2 interrupt **/
    public static int LOG_MODE_IRQ_EXT1_EXT2 = 7;


    /** AccessFIFO subcommand constant: Read FIFO data **/
    public static int SUB_CMD_READ_FIFO = 4;
    /** AccessFIFO subcommand constant: Write FIFO data **/
    public static int SUB_CMD_WRITE_FIFO = 5;
    /** AccessFIFO subcommand constant: Read FIFO status **/
    public static int SUB_CMD_READ_STATUS = 6;


    /**
     * Set in init() method
     */
    public START_TIME m_startTime;
    public LIMITS m_logLimits;
    public LOG_MODE m_logMode;
    public LOG_INTERVAL m_logInterval;
    public DELAY_TIME m_delayTime;
    public APP_DATA m_appData;
    public LIMITS_COUNTER m_limitsCounter;
    public SYSTEM_STATUS m_systemStatus;
    public SHELF_LIFE_0 m_SF0;
    public SHELF_LIFE_1 m_SF1;
    public CALIBRATION m_calData;
    public SFE_PARAMETERS m_sfeData;
    public int m_currentShelfLife;
    public byte m_statusFlags;
    public boolean m_error;
    public byte m_batteryType;
    public int m_batteryLevel;
    public byte m_rangeOrLimit;
    public int m_sensorValue;
    public byte m_fifoStatusRegister;
    public byte m_payload[] = null;

    private byte m_TagError = 0;

    /**
     * This method creates an object of the FedmIscTagHandler_EPC_Class1_Gen2_IDS_SL900A class. Alloca-
     * tion of the reader object for communication with the reader and the transponder list
     * item to be processed is performed here. Subsequently, the method calls the init()
     * method.
     * @param iscReader
     * @param tabItem
     */
    public FedmIscTagHandler_EPC_Class1_Gen2_IDS_SL900A(FedmIscReader iscReader,
                                                                  FedmIsoTableItem tabItem) throws FedmException
    {
        // The value 11 is the tag handler type passed to the base class for this transponder.
        super(iscReader, 11, tabItem);
        tagName = "EPC Class1 Gen2 : IDS SL900A";
        init();
    }

    /**
     * Creates the tag handler with the given tag handler type.
     */
    FedmIscTagHandler_EPC_Class1_Gen2_IDS_SL900A(FedmIscReader iscReader, int tagHandlerType, FedmIsoTableItem tabItem) throws FedmException
    {
        super(iscReader, tagHandlerType, tabItem);
        tagName = "EPC Class1 Gen2 : IDS SL900A";
        init();
    }

    /**
     * With this init() method, the internal attributes are initialized with default values.
     */
    public void init() 
    {
    	super.init();
    	
    	// init() resets the last tag error and replaces every result structure, so references
    	// taken before a call to init() no longer track the handler's fields.
    	m_TagError = 0;
    	
        m_startTime = new START_TIME();
        m_logLimits = new LIMITS();
        m_logMode = new LOG_MODE();
        m_logInterval = new LOG_INTERVAL();
        m_delayTime = new DELAY_TIME();
        m_appData = new APP_DATA();
        m_limitsCounter = new LIMITS_COUNTER();
        m_systemStatus = new SYSTEM_STATUS();
        m_SF0 = new SHELF_LIFE_0();
        m_SF1 = new SHELF_LIFE_1();
        m_calData = new CALIBRATION();
        m_sfeData = new SFE_PARAMETERS();
        m_currentShelfLife = 0;
        m_statusFlags = 0;
        m_error = false;
        m_batteryType = 0;
        m_batteryLevel = 0;
        m_rangeOrLimit = 0;
        m_sensorValue = 0;
        m_fifoStatusRegister = 0;
        // m_payload stays null until a successful FIFO read.
        m_payload = null;
    }

    public byte getTagError()
	{
		return m_TagError;
	}
    /**
     * This method initializes the transponder password.<br>
     * <br>
     * EPC CL1G2 Command: Initialize password (HEX:A0)<br>
     * Parameters:<br>
     * accessPassword (String): Access password<br>
     * passwordLevel (int): <br>
     *  1 = System password<br>
     *  2 = User password<br>
     *  3 = Start / End of measurement password<br>
     * password (String): Password<br>
     * @return Error code
     */
    public int setPassword(String accessPassword, int passwordLevel, String password) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA0);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            // In addressed mode the tag's EPC length and identifier are copied from the list item
            // so the command reaches only that transponder.
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        // An empty access password clears the access flag so the command runs without one; a
        // non-empty one is sent as hex, its byte count being half the string length. Example:
        // "11223344" gives 4.
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        iscReader.setData("03 10 82 00 01 00 00", passwordLevel);
        iscReader.setData("03 10 82 01 04 00 00", password);
        // All commands here are wrapped in the same reader command 0xB4 with this code; the custom
        // command byte set first decides what the tag does.
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		// A return of 149 means the tag answered with an error; its error byte is stored for
		// getTagError, while other return values leave the last tag error unchanged.
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initializes for the transponder whose transponder list item is currently
     * processed the setting of the operating mode of the data logging function.<br>
     * <br>
     * EPC CL1G2 Command: Set log mode (HEX:A1)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     *  	logMode (LOG_MODE): Log mode of the type <i>LOG_MODE</i><br>
     *	logInterval (LOG_INTERVAL): Log interval of the type <i>LOG_INTERVAL</i><br>
     * @return Error code
     */
    public int setLogMode(String accessPassword, LOG_MODE logMode, LOG_INTERVAL logInterval) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        int uiLogMode = 0;

        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA1);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        // The log interval sits in bits 1..15 of the value, bit 0 is left clear; the log mode
        // flags follow from bit 16. Example: interval 10 gives 0x14 before the flags are added.
        uiLogMode = ((logInterval.logInterval & 0x7FFF) << 1);
        if (logMode.batteryCheck == true)
        {
            uiLogMode |= 0x00010000;
        }
        if (logMode.temperatureSensor == true)
        {
            uiLogMode |= 0x00020000;
        }
        if (logMode.externalSensor1 == true)
        {
            uiLogMode |= 0x00040000;
        }
        if (logMode.externalSensor2 == true)
        {
            uiLogMode |= 0x00080000;
        }
        if (logMode.storageRule == true)
        {
            uiLogMode |= 0x00100000;
        }
        // The logging form takes bits 21..23, so only its low three bits (0..7) reach the tag.
        uiLogMode |= ((logMode.logginForm & 0x07) << 21);
        // Three bytes are sent, so only bits 0..23 of uiLogMode reach the tag; every field above
        // is placed inside that range.
        iscReader.setData("03 10 82 05 03 00 00", uiLogMode);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initializes for the transponder whose transponder list item is currently
     * processed the setting of the limits of the measurement setup area.<br>
     * <br>
     * EPC CL1G2 Command: Set log limits (HEX:A2)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     *  	logLimits (LIMITS): Limits of the type <i>LIMITS</i><br>
     * @return Error code
     */
    public int setLogLimits(String accessPassword, LIMITS logLimits) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        byte ucLogLimits[] = new byte[5];


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA2);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            // Log limits cannot be set in addressed mode for an item with this flag set; an
            // exception is thrown before anything is sent.
            if (tabItem.getBooleanData(0x80000002) == true)
            {
                throw new FedmException(iscReader.getErrorText(-118), -118);
            }
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        // The four 10-bit limits are packed into 40 bits over five bytes, with extremeUpperLimit
        // in the lowest bits of byte 4 and extremeLowerLimit in the highest bits of byte 0.
        // Example: extremeUpperLimit 0x3FF gives byte 4 = 0xFF and the low two bits of byte 3 =
        // 0x03.
        ucLogLimits[4] = (byte)(logLimits.extremeUpperLimit & 0x000000FF);
        ucLogLimits[3] = (byte)((logLimits.extremeUpperLimit & 0x00000300) >> 8);
        ucLogLimits[3] |= (byte)((logLimits.upperLimit & 0x0000003F) << 2);
        ucLogLimits[2] = (byte)((logLimits.upperLimit & 0x000003C0) >> 6);
        ucLogLimits[2] |= (byte)((logLimits.lowerLimit & 0x0000000F) << 4);
        ucLogLimits[1] = (byte)((logLimits.lowerLimit & 0x000003F0) >> 4);
        ucLogLimits[1] |= (byte)((logLimits.extremeLowerLimit & 0x00000003) << 6);
        ucLogLimits[0] = (byte)((logLimits.extremeLowerLimit & 0x000003FC) >> 2);
        iscReader.setData("03 10 82 08 05 00 00", ucLogLimits);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initiates for the currently processed transponder readout of the measurement
     * setup area. The results are stored in the internal attributes of this class.<br>
     * <br>
     * EPC CL1G2 Command: Get measurement setup (HEX:A3)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     * @return Error code
     */
    public int getMeasurementSetup(String accessPassword) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        int uiStartTime = 0;
        byte ucLogLimits[] = new byte[5];
        byte ucLogMode = 0;
        int uiLogInterval = 0;
        int uiDelayTime = 0;
        int uiAppData = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA3);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
        if (iBack == 0)
        {
            uiStartTime = iscReader.getIntegerData("03 10 84 00 04 00 00");
            ucLogLimits = iscReader.getByteArrayData("03 10 84 04 05 00 00");
            ucLogMode = iscReader.getByteData("03 10 84 09 01 00 00");
            uiLogInterval = iscReader.getIntegerData("03 10 84 10 02 00 00");
            uiDelayTime = iscReader.getIntegerData("03 10 84 12 02 00 00");
            uiAppData = iscReader.getIntegerData("03 10 84 14 02 00 00");

            // The start time word packs second in bits 0..5, minute 6..11, hour 12..16, day
            // 17..21, month 22..25 and year 26..31, the same layout startLog writes.
            m_startTime.second = (byte)(uiStartTime &  0x0000003F);
            m_startTime.minute = (byte)((uiStartTime >> 6) & 0x0000003F);
            m_startTime.hour = (byte)((uiStartTime >> 12) & 0x0000001F);
            m_startTime.day = (byte)((uiStartTime >> 17) & 0x0000001F);
            m_startTime.month = (byte)((uiStartTime >> 22) & 0x0000000F);
            m_startTime.year = (byte)((uiStartTime >> 26) & 0x0000003F);

            // This reverses the packing of setLogLimits: each 10-bit limit is rebuilt from the two
            // bytes it was split across.
            m_logLimits.extremeUpperLimit = (ucLogLimits[4] & 0xFF);
            m_logLimits.extremeUpperLimit |= ((ucLogLimits[3] & 0x03) << 8);
            m_logLimits.upperLimit = ((ucLogLimits[3] & 0xFC) >> 2);
            m_logLimits.upperLimit |= ((ucLogLimits[2] & 0x0F) << 6);
            m_logLimits.lowerLimit = ((ucLogLimits[2] & 0xF0) >> 4);
            m_logLimits.lowerLimit |= ((ucLogLimits[1] & 0x3F) << 4);
            m_logLimits.extremeLowerLimit = ((ucLogLimits[1] & 0xC0) >> 6);
            m_logLimits.extremeLowerLimit |= ((ucLogLimits[0] & 0xFF) << 2);

            if ((ucLogMode & 0x01) != 0)
            {
                m_logMode.batteryCheck = true;
            }
            else
            {
                m_logMode.batteryCheck = false;
            }
            if ((ucLogMode & 0x02) != 0)
            {
                m_logMode.temperatureSensor = true;
            }
            else
            {
                m_logMode.temperatureSensor = false;
            }
            if ((ucLogMode & 0x04) != 0)
            {
                m_logMode.externalSensor1 = true;
            }
            else
            {
                m_logMode.externalSensor1 = false;
            }
            if ((ucLogMode & 0x08) != 0)
            {
                m_logMode.externalSensor2 = true;
            }
            else
            {
                m_logMode.externalSensor2 = false;
            }
            if ((ucLogMode & 0x10) != 0)
            {
                m_logMode.storageRule = true;
            }
            else
            {
                m_logMode.storageRule = false;
            }
            m_logMode.logginForm = (byte)((ucLogMode & 0xE0) >> 5);

            // Bit 0 of the log interval word is dropped, matching the << 1 used in setLogMode.
            m_logInterval.logInterval = ((uiLogInterval & 0x0000FFFE) >> 1);
            if ((uiDelayTime & 0x00000001) != 0)
            {
                m_delayTime.timer = true;
            }
            else
            {
                m_delayTime.timer = false;
            }
            if ((uiDelayTime & 0x00000002) != 0)
            {
                m_delayTime.delayMode_External = true;
            }
            else
            {
                m_delayTime.delayMode_External = false;
            }
            // Bits 2..3 of the delay word are not read; delay time is bits 4..15, timer bit 0 and
            // external mode bit 1.
            m_delayTime.delayTime =  ((uiDelayTime & 0x0000FFF0) >> 4);
            m_appData.brokenWordPointer = (byte)(uiAppData & 0x00000007);
            // Bits 3..6 of the application data word are skipped; the word count is bits 7..15,
            // giving 0..511.
            m_appData.noOfWordsForAppData =  ((uiAppData & 0x0000FF80) >> 7);
        }
		else
		{
			if (iBack == 149)
			{
				m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
			}
		}
        return (iBack);
    }

    /**
     * This method initializes for the transponder whose transponder list item is currently
     * processed the writing of the SFE parameters.<br>
     * <br>
     * EPC CL1G2 Command: Set SFE data (HEX:A4)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     *  	sfeData (SFE_PARAMETERS): The SFE parameters of the type <i>SFE_PARAMETERS</i><br>
     * @return Error code
     */
    public int setSFEData(String accessPassword, SFE_PARAMETERS sfeData) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        int uiSfeData = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA4);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        // The SFE word holds verifySensorID in bits 0..1, autoRangePreset bit 2, sext2 bit 3,
        // sext1 bits 4..5, seti bits 6..10 and rang bits 11..15.
        uiSfeData = (sfeData.verifySensorID & 0x03);
        if (sfeData.autoRangePreset == true)
        {
            uiSfeData |= 0x04;
        }
        uiSfeData |= ((sfeData.sext2 & 0x01) << 3);
        uiSfeData |= ((sfeData.sext1 & 0x03) << 4);
        uiSfeData |= ((sfeData.seti & 0x1F) << 6);
        uiSfeData |= ((sfeData.rang & 0x1F) << 11);
        iscReader.setData("03 10 82 13 02 00 00", uiSfeData);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initializes for the transponder whose transponder list item is currently
     * processed the writing of the calibration data.<br>
     * <br>
     * EPC CL1G2 Command: Set calibration data (HEX:A5)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     *  	calData (CALIBRATION): Calibration data of the type <i>CALIBRATION</i><br>
     * @return Error code
     */
    public int setCalibrationData(String accessPassword, CALIBRATION calData) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        long i64CalibrationData = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA5);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        // Fields up to bit 23 fit in an int shift; from df onwards each value is widened to long
        // first, because shifting an int by 32 or more would wrap the shift distance and lose the
        // field.
        i64CalibrationData = ((calData.refTc & 0x0000000F) << 3);
        i64CalibrationData |= ((calData.offInt & 0x0000007F) << 7);
        i64CalibrationData |= ((calData.ringCall & 0x0000001F) << 14);
        i64CalibrationData |= ((calData.irLev & 0x00000003) << 19);
        i64CalibrationData |= ((calData.selp22 & 0x00000003) << 21);
        if (calData.swExtEn == true)
        {
            // The swExtEn flag is bit 23.
            i64CalibrationData |= 0x00800000;
        }
        i64CalibrationData |= (((long)(calData.df & 0x000000FF)) << 24);
        i64CalibrationData |= (((long)(calData.adf & 0x0000001F)) << 32);
        i64CalibrationData |= (((long)(calData.selp12 & 0x00000003)) << 37);
        if (calData.gndSwitch == true)
        {
            // gndSwitch is bit 39, so the constant needs the L suffix to be a long.
            i64CalibrationData |= 0x0000008000000000L;
        }
        i64CalibrationData |= (((long)(calData.coars2 & 0x00000007)) << 40);
        i64CalibrationData |= (((long)(calData.ad2 & 0x0000001F)) << 43);
        i64CalibrationData |= (((long)(calData.coars1 & 0x00000007)) << 48);
        i64CalibrationData |= (((long)(calData.ad1 & 0x0000001F)) << 51);
        // Seven bytes are sent, so only bits 0..55 are used; ad1 in bits 51..55 is the highest
        // field.
        iscReader.setData("03 10 82 15 07 00 00", i64CalibrationData);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initializes for the transponder whose transponder list item is currently
     * processed the ending of data logging.<br>
     * <br>
     * EPC CL1G2 Command: End log (HEX:A6)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     * @return Error code
     */
    public int endLog(String accessPassword) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA6);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initializes for the transponder whose transponder list item is currently
     * processed the starting of data logging.<br>
     * <br>
     * EPC CL1G2 Command: Start log (HEX:A7)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     *  	startTime (START_TIME): Start time of the type <i>START_TIME</i><br>
     * @return Error code
     */
    public int startLog(String accessPassword, START_TIME startTime) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        int uiStartTime = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA7);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        // This is the inverse of the unpacking in getMeasurementSetup; year in bits 26..31 may set
        // the sign bit of the int, which is harmless because four bytes are sent as is.
        uiStartTime = (startTime.second & 0x0000003F);
        uiStartTime |= ((startTime.minute & 0x0000003F) << 6);
        uiStartTime |= ((startTime.hour & 0x0000001F) << 12);
        uiStartTime |= ((startTime.day & 0x0000001F) << 17);
        uiStartTime |= ((startTime.month & 0x0000000F) << 22);
        uiStartTime |= ((startTime.year & 0x0000003F) << 26);
        iscReader.setData("03 10 82 22 04 00 00", uiStartTime);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initiates for the currently processed transponder readout of the current log
     * status. The results are stored in the internal attributes of this class.<br>
     * <br>
     * EPC CL1G2 Command: Get log state (HEX:A8)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     * @return Error code
     */
    public int getLogState(String accessPassword) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        int uiSystemStatus = 0;
        int uiLimitsCounter = 0;
        int uiSF0 = 0;
        int uiSF1 = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA8);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
        if (iBack == 0)
        {
            uiLimitsCounter = iscReader.getIntegerData("03 10 84 16 04 00 00");
            uiSystemStatus  = iscReader.getIntegerData("03 10 84 20 04 00 00");
            uiSF0 = iscReader.getIntegerData("03 10 84 24 04 00 00");
            uiSF1 = iscReader.getIntegerData("03 10 84 28 04 00 00");

            m_currentShelfLife = iscReader.getIntegerData("03 10 85 00 03 00 00");
            m_statusFlags  = iscReader.getByteData("03 10 85 03 01 00 00");

            m_limitsCounter.extremeUpperLimitsCounter = (byte)((uiLimitsCounter & 0x000000FF));
            m_limitsCounter.upperLimitsCounter = (byte)((uiLimitsCounter & 0x0000FF00) >> 8);
            m_limitsCounter.lowerLimitsCounter = (byte)((uiLimitsCounter & 0x00FF0000) >> 16);
            // The mask 0xFF000000 is negative as an int, so the signed shift leaves high ones; the
            // byte cast drops them and keeps only the counter's eight bits.
            m_limitsCounter.extremeLowerLimitsCounter = (byte)((uiLimitsCounter & 0xFF000000) >> 24);

            if ((uiSystemStatus & 0x00000001) != 0)
            {
                m_systemStatus.active = true;
            }
            else
            {
                m_systemStatus.active = false;
            }
            m_systemStatus.noOfMeasurements = ((uiSystemStatus & 0x0000FFFE) >> 1);
            // Bits 16..21 give noOfMemoryReplacements; bits 1..15 are the measurement count and
            // bit 0 the active flag.
            m_systemStatus.noOfMemoryReplacements = (byte)((uiSystemStatus & 0x03F0000) >> 16);
            // The mask 0xFFC00000 is a negative int, so the unsigned shift >>> is needed; with >>
            // the sign bit would spread and give a negative pointer for values of 512 or more.
            m_systemStatus.measurementAddressPointer = (uiSystemStatus & 0xFFC00000) >>> 22;

            m_SF1.skipLog = (byte)(uiSF1 &  0x00000003);
            if ((uiSF1 & 0x00000004) != 0)
            {
                m_SF1.enableAlgorithm = true;
            }
            else
            {
                m_SF1.enableAlgorithm = false;
            }
            if ((uiSF1 & 0x00000008) != 0)
            {
                m_SF1.enableNegativeShelfLife = true;
            }
            else
            {
                m_SF1.enableNegativeShelfLife = false;
            }
            m_SF1.sensorID  = (byte)((uiSF1 &  0x00000030) >> 4);
            m_SF1.Tinit = ((uiSF1 & 0x0000FFC0) >> 6);
            // SLinit sits in the top 16 bits, so >>> keeps it in 0..65535; a signed shift would
            // turn values of 32768 or more negative.
            m_SF1.SLinit = ((uiSF1 & 0xFFFF0000) >>> 16);

            m_SF0.activationEnergy = (byte)(uiSF0 &  0x000000FF);
            m_SF0.normalTemperature = (byte)((uiSF0 & 0x0000FF00) >> 8);
            m_SF0.minimalTemperature = (byte)((uiSF0 & 0x00FF0000) >> 16);
            // As with the limits counter, the byte cast discards the sign bits left by the signed
            // shift of a negative mask.
            m_SF0.maximalTemperature = (byte)((uiSF0 & 0xFF000000) >> 24);
        }
		else
		{
			if (iBack == 149)
			{
				m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
			}
		}
        return (iBack);
    }

    /**
     * This method initiates for the currently processed transponder readout of the calibration
     * and SFE data.<br>
     * <br>
     * EPC CL1G2 Command: Get calibration data (HEX:A9)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     * @return Error code
     */
    public int getCalibrationData(String accessPassword) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        int uiSfeData = 0;
        long i64CalibrationData = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xA9);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
        if (iBack == 0)
        {
            i64CalibrationData = iscReader.getLongData("03 10 85 04 07 00 00");
            uiSfeData = iscReader.getIntegerData("03 10 85 11 02 00 00");

            // The read-back takes refTc from bits 3..6 (mask 0x78), the same bits that
            // setCalibrationData writes it to.
            m_calData.refTc = (byte)((i64CalibrationData & 0x0000000000000078L) >> 3);
            // Seven bits (7..13) are read, so offInt ranges 0..127 and can come out negative only
            // through the byte cast, never from the mask.
            m_calData.offInt = (byte)((i64CalibrationData & 0x0000000000003F80L) >> 7);
            m_calData.ringCall = (byte)((i64CalibrationData & 0x000000000007C000L) >> 14);
            m_calData.irLev = (byte)((i64CalibrationData & 0x0000000000180000L) >> 19);
            m_calData.selp22 = (byte)((i64CalibrationData & 0x0000000000600000L) >> 21);
            if ((i64CalibrationData & 0x0000000000800000L) != 0)
            {
               m_calData.swExtEn = true;
            }
            else
            {
               m_calData.swExtEn = false;
            }
            m_calData.df = (byte)((i64CalibrationData & 0x00000000FF000000L) >> 24);
            m_calData.adf = (byte)((i64CalibrationData & 0x0000001F00000000L) >> 32);
            m_calData.selp12 = (byte)((i64CalibrationData & 0x0000006000000000L) >> 37);
            if ((i64CalibrationData & 0x0000008000000000L) != 0)
            {
               m_calData.gndSwitch = true;
            }
            else
            {
               m_calData.gndSwitch = false;
            }
            m_calData.coars2 = (byte)((i64CalibrationData & 0x0000070000000000L) >> 40);
            // ad2 spans bits 43..47 (five bits), matching the << 43 used when writing.
            m_calData.ad2 = (byte)((i64CalibrationData &    0x0000F80000000000L) >> 43);
            m_calData.coars1 = (byte)((i64CalibrationData & 0x0007000000000000L) >> 48);
            m_calData.ad1 = (byte)((i64CalibrationData & 0x00F8000000000000L) >> 51);

            m_sfeData.verifySensorID = (byte)(uiSfeData & 0x03);
            if ((uiSfeData & 0x04) != 0)
            {
                m_sfeData.autoRangePreset = true;
            }
            else
            {
                m_sfeData.autoRangePreset = false;
            }
            m_sfeData.sext2 = (byte)((uiSfeData & 0x008) >> 3);
            m_sfeData.sext1 = (byte)((uiSfeData & 0x030) >> 4);
            m_sfeData.seti = (byte)((uiSfeData & 0x7C0) >> 6);
            // The 0xF800 mask keeps five bits (11..15), so rang is 0..31, as in setSFEData's &
            // 0x1F << 11.
            m_sfeData.rang = (byte)((uiSfeData & 0xF800) >> 11);
        }
		else
		{
			if (iBack == 149)
			{
				m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
			}
		}
        return (iBack);
    }

    /**
     * This method initiates for the currently processed transponder readout of the current battery
     * value.<br>
     * <br>
     * EPC CL1G2 Command: Get battery level (HEX:AA)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     *  	batteryRetrigger (byte): Retrigger the watchdog
     *                  1: retrigger<br>
     *                  0: not retrigger<br>
     * @return Error code
     */
    public int getBatteryLevel(String accessPassword, byte batteryRetrigger) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;
        int uiData = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xAA);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        iscReader.setData("03 10 82 26 01 00 00", batteryRetrigger);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
        if (iBack == 0)
        {
            uiData = iscReader.getIntegerData("03 10 85 13 02 00 00");
            if ((uiData & 0x00008000) != 0)
            {
                m_error = true;
            }
            else
            {
                m_error = false;
            }
            // Bit 14 is the battery type, bit 15 the error flag and bits 0..9 the level; bits
            // 10..13 are not read.
            m_batteryType = (byte)((uiData & 0x00004000) >> 14);
            m_batteryLevel = (uiData & 0x000003FF);
        }
		else
		{
			if (iBack == 149)
			{
				m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
			}
		}
        return (iBack);
    }

    /**
     * This method writes the SHELF_LIFE_0 and SHELF_LIFE_1 registers.<br>
     * <br>
     * EPC CL1G2 Command: Set shelf life (HEX:AB)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password.<br>
     *  	sf0 (SHELF_LIFE_0): Maximum and minimum temperature and activation energy.<br>
     *  	sf1 (SHELF_LIFE_1): The SHELF_LIFE_1 register.<br>
     * @return Error code
     */
    public int setShelfLife(String accessPassword, SHELF_LIFE_0 sf0, SHELF_LIFE_1 sf1) throws FePortDriverException, FeReaderDriverException, FedmException
    {
    	int iBack = 0;
        int iErr = 0;
        int uiSF0 = 0;
        int uiSF1 = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xAB);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        // Each SF0 byte is masked with 0xFF so a negative byte value does not fill the higher
        // fields with ones.
        uiSF0 = (sf0.activationEnergy & 0xFF);
        uiSF0 |= ((sf0.normalTemperature & 0xFF) << 8);
        uiSF0 |= ((sf0.minimalTemperature & 0xFF) << 16);
        uiSF0 |= ((sf0.maximalTemperature & 0xFF) << 24);
        // SF1 packs skipLog bits 0..1, the two flags bits 2 and 3, sensorID bits 4..5, Tinit bits
        // 6..15 and SLinit bits 16..31, the layout getLogState reads back.
        uiSF1 = (sf1.skipLog & 0x00000003);
        if (sf1.enableAlgorithm == true)
        {
            uiSF1 |= 0x0004;
        }
        if (sf1.enableNegativeShelfLife == true)
        {
            uiSF1 |= 0x0008;
        }
        uiSF1 |= ((sf1.sensorID & 0x00000003) << 4);
        uiSF1 |= ((sf1.Tinit & 0x000003FF) << 6);
        uiSF1 |= ((sf1.SLinit & 0x0000FFFF) << 16);
        iscReader.setData("03 10 83 00 04 00 00", uiSF0);
        iscReader.setData("03 10 83 04 04 00 00", uiSF1);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method writes the delay time and the application data settings.<br>
     * <br>
     * EPC CL1G2 Command: Initialize (HEX:AC)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password.<br>
     *  	delayTime (DELAY_TIME): Delay time settings of the type <i>DELAY_TIME</i><br>
     *  	appData (APP_DATA): Application data settings of the type <i>APP_DATA</i><br>
     * @return Error code
     */
    public int initialize(String accessPassword, DELAY_TIME delayTime, APP_DATA appData) throws FePortDriverException, FeReaderDriverException, FedmException
    {
    	int iBack = 0;
        int iErr = 0;
        int uiDelayTime = 0;
        int uiAppData = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xAC);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        if (delayTime.timer == true)
        {
            uiDelayTime |= 0x0001;
        }
        if (delayTime.delayMode_External == true)
        {
            uiDelayTime |= 0x0002;
        }
        // The delay time goes to bits 4..15; bits 2..3 stay zero.
        uiDelayTime |= ((delayTime.delayTime & 0x00000FFF) << 4);
        uiAppData = (appData.brokenWordPointer & 0x00000007);
        uiAppData |= ((appData.noOfWordsForAppData & 0x000001FF) << 7);
        iscReader.setData("03 10 83 08 02 00 00", uiDelayTime);
        iscReader.setData("03 10 83 10 02 00 00", uiAppData);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initiates reading of the sensor value.<br>
     * <br>
     * EPC CL1G2 Command: Get sensor value (HEX:AD)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password.<br>
     *  	ucSensorType (byte): Selection of a sensor (0-3)<br>
     * @return Error code
     */
    public int getSensorValue(String accessPassword, byte ucSensorType) throws FePortDriverException, FeReaderDriverException, FedmException
    {
   		int iBack = 0;
        int uiSensorInfo = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xAD);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        // Only the low two bits of the sensor selection are sent, so values above 3 wrap to 0..3.
        iscReader.setData("03 10 83 12 01 00 00", (byte)(ucSensorType & 0x03));
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
        if (iBack == 0)
        {
            uiSensorInfo = iscReader.getIntegerData("03 10 85 15 02 00 00");
            if ((uiSensorInfo & 0x00008000) != 0)
            {
                m_error = true;
            }
            else
            {
                m_error = false;
            }
            // Bits 10..14 carry the range or limit value and bits 0..9 the sensor value; bit 15
            // sets the shared m_error field, which getBatteryLevel also writes.
            m_rangeOrLimit = (byte)((uiSensorInfo & 0x00007C00) >> 10);
            m_sensorValue = (uiSensorInfo & 0x000003FF);
        }
		else
		{
			if (iBack == 149)
			{
				m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
			}
		}
        return (iBack);
    }

    /**
     * This method opens the area of the given password level.<br>
     * <br>
     * EPC CL1G2 Command: Open area (HEX:AE)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     *		passwordLevel (byte): <br>
     *				1 = System password<br>
     *				2 = User password<br>
     *				3 = Start / End of measurement password<br>
     *  	password (String): Password<br>
     * @return Error code
     */
    public int openArea(String accessPassword, byte passwordLevel, String password) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        int iBack = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xAE);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        iscReader.setData("03 10 82 00 01 00 00", passwordLevel);
        iscReader.setData("03 10 82 01 04 00 00", password);
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
		if (iBack == 149)
		{
			m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
		}
        return (iBack);
    }

    /**
     * This method initiates read / write / read status of the FIFO memory area. For subcommands
     * 4 (read FIFO) and 5 (write FIFO) the payload length (at most 8 bytes) is sent with the request.
     * The payload must not be null. The return values must be read from the internal attributes of this class: <br>
     ** 	payload: return data for subcommand 4 (read FIFO)<br>
	 **		fifoStatusRegister: return status of FIFO for subcommand 6 (get FIFO status)<br>
     * <br>
     * EPC CL1G2 Command: Access FIFO (HEX:AF)<br>
     * Parameters:<br>
     *  	accessPassword (String): Access password<br>
     *		subCommand (byte): <br>
     *				0x04: read FIFO<br>
     *				0x05: write FIFO<br>
     *				0x06: get FIFO status<br>
     *  	payload (byte[]): data to write to the FIFO for subcommand 0x05<br>
     * @return Error code
     */
    public int accessFIFO(String accessPassword, byte subCommand, byte payload[]) throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // The payload is checked before any request data is set, so a bad call leaves the reader's
        // request buffer untouched.
        if (payload == null)
        {
            throw new FedmException(iscReader.getErrorText(-121), -121);
        }
        // More than eight payload bytes are rejected only for read and write; the length field
        // below has four bits and the data field eight bytes.
        if (((subCommand == 0x04) || (subCommand == 0x05)) && (payload.length > 8))
        {
            throw new FedmException(iscReader.getErrorText(-105), -105);
        }


    	int iBack = 0;
        byte ucReqData = 0;


        iscReader.setData("03 10 37 00 01 00 00", (byte)0xAF);
        iscReader.setData("03 10 37 02 01 00 00", (byte)0x00);
        if (this.nonAddressedMode == true)
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x00);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 00 03", (byte)0x01);
            iscReader.setData("03 10 37 02 01 04 01", true);
            iscReader.setData("03 10 37 03 01 00 00", tabItem.getByteData(0x08000003));
            iscReader.setData("03 10 116 00 96 00 00", tabItem.getByteArrayData(0x08000002));
        }
        iscReader.setData("03 10 37 04 01 00 00", (byte)0x00);
        if (accessPassword.length() > 0)
        {
            iscReader.setData("03 10 37 02 01 05 01", true);
            iscReader.setData("03 10 37 04 01 07 01", true);
            iscReader.setData("03 10 39 00 01 00 00", (byte)(accessPassword.length() / 2));
            iscReader.setData("03 10 39 01 31 00 00", accessPassword);
        }
        else
        {
            iscReader.setData("03 10 37 02 01 05 01", false);
        }
        // The subcommand takes bits 5..7 of the request byte and the payload length bits 0..3; for
        // status requests the length stays zero.
        ucReqData |= ((subCommand & 0x07) << 5);
        if ((subCommand == 0x04) || (subCommand == 0x05))
        {
            ucReqData |= (payload.length & 0x0F);
        }
        iscReader.setData("03 10 83 13 01 00 00", ucReqData);
        if (subCommand == 0x05)
        {
            // The data field is eight bytes long; the payload is written only for the write
            // subcommand.
            iscReader.setData("03 10 83 14 08 00 00", payload);
        }
        iscReader.setData("03 10 37 01 01 00 00", (byte)0x36);


        iBack = iscReader.sendProtocol((byte)0xB4);
        if (iBack == 0)
        {
            if (subCommand == 0x04)
            {
                m_payload = iscReader.getByteArrayData("03 10 85 17 08 00 00");
            }
            else if (subCommand == 0x06)
            {
                // The status register is the first byte of the same response field that a FIFO
                // read fills.
                byte ucData[] = iscReader.getByteArrayData("03 10 85 17 08 00 00");
                m_fifoStatusRegister = ucData[0];
            }
        }
		else
		{
			if (iBack == 149)
			{
				m_TagError = iscReader.getByteData(" 03 10 11 29 01 00 00 ");
			}
		}
        return (iBack);
    }
}
