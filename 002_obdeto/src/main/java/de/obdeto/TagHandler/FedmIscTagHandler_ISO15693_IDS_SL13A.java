package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_IDS_SL13A extends FedmIscTagHandler_ISO15693 {

    public FedmIscTagHandler_ISO15693_IDS_SL13A( FedmIscReader iscReader, FedmIsoTableItem tabItem ) throws FedmException {
        // This public constructor fixes the handler type. The package-private one lets subclasses
        // pass their own type while keeping the same tag name and initial state.
        super( iscReader, 11, tabItem );
        this.tagName = "ISO 15693 : IDS SL13A";
        init();
    }
    
    FedmIscTagHandler_ISO15693_IDS_SL13A( FedmIscReader iscReader, int tagHandlerType,FedmIsoTableItem tabItem ) throws FedmException {
        super( iscReader, tagHandlerType, tabItem );
        this.tagName = "ISO 15693 : IDS SL13A";
        init();
    }

    @Override
    public void init() {
        super.init();
        
        // Resets everything that the command methods fill in, so a handler starts with no cached
        // results.
        m_ucTagError = 0;
        
        m_startTime = 0;                
        m_logLimits = 0;        
        m_logMode = 0;
        m_delayTime = 0;        
        m_activeFlag = false;
        m_errorsAndEvents = 0;
        m_noOfMemReplacements = 0;    
        m_noOfMeasurements = 0;
        m_measurementAddressPointer = 0;
        
        m_extremeLowerLimitCounter = 0;
        m_lowerLimitCounter = 0;
        m_higherLimitCounter = 0;
        m_extremeHigherLimitCounter = 0;
        
        m_internalCalibrationData = 0;
        m_externalCalibrationData = 0;        
        m_batteryLevel = 0;        
        m_temperature = 0;        
    }
    
    /**
     * Valid only after the last command returned status 149; otherwise it is 0.
     */
    public byte getTagError() {
        return m_ucTagError;
    }

    /** 
     * This function sets the password for the given password level. 
     * @param passwordLevel Password authorization level.
     * @param password Password.
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */
    public int setPassword( byte passwordLevel, String password ) throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0;
        // Cleared on every call, so getTagError reports only the result of the most recent
        // command.
        m_ucTagError = 0;
        
         // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA0);

        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        // Every command follows the same sequence: all parameters are written into the reader's
        // data buffer first, and sendProtocol sends them. Anything set after sendProtocol is not
        // part of that exchange. In addressed mode the tag address from the table item is
        // included, so the table item must hold a valid address.
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }

        // Password level
        iscReader.setData("03 10 79 00 01 00 00",passwordLevel);
        
        // Password        
        iscReader.setData("03 10 79 01 04 00 00",password);
        
        // Service code:
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        // The tag's own error byte is read only for status 149. For every other status, the error
        // stays at the 0 set at the start of the call.
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function specifies the data logging mode. 
     * @param bExternalSensor Use external sensor.
     * @param ucLogFormat Log format.
     * @param bBatteryCheck Use battery check during logging.
     * @param bStorageRule Use storage rule.
     * @param uiLogInterval Log interval.
     * @param uiExtremeUpperLimit Extreme upper limit.
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */
    public int setLogMode( boolean bExternalSensor, byte ucLogFormat, boolean bBatteryCheck, 
                           boolean bStorageRule, int uiLogInterval, int uiExtremeUpperLimit ) throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0;   
        int uiLogMode = 0;
        m_ucTagError = 0;
        
         // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA1); 
                
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        // The log mode is packed into one word: the extreme upper limit goes in bits 0-9 and the
        // log interval in bits 10-24. Bits 25-26 stay zero. The storage rule goes in bit 27,
        // battery check in bit 28, the log format in bits 29-30 and the external sensor in bit 31.
        // For example, limit 100, interval 60 and format 1 give 100 + 61440 + 536870912 =
        // 536932452.
        uiLogMode = (uiExtremeUpperLimit & 0x3FF);
        // The interval is limited to 15 bits, so values above 32767 lose their upper bits without
        // any error.
        uiLogMode |= (uiLogInterval & 0x7FFF ) << 10;
        if ( bStorageRule ) {
            uiLogMode |= ( 1 << 27 );
        }
        if ( bBatteryCheck ) {
            uiLogMode |= ( 1 << 28 );
        }
        
        uiLogMode |= ((ucLogFormat & 0x03)<< 29);
        
        if ( bExternalSensor ) {
            // Setting bit 31 makes the packed int negative, which is expected for a raw 32-bit
            // field.
            uiLogMode |= ( 1 << 31 );
        }
        iscReader.setData("03 10 79 05 04 00 00",uiLogMode);
        
        // Service code:
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function configures the log limits. 
     * @param uiExtremeLowerLimit Extreme lower limit.
     * @param uiLowerLimit Lower limit.
     * @param uiUpperLimit Upper limit.
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */
    public int setLogLimits( int uiExtremeLowerLimit, int uiLowerLimit, int uiUpperLimit ) throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0;
        int uiLogLimits = 0;
        m_ucTagError = 0;
        
         // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA2); 
                
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        // There are three 10-bit limits: extreme lower in bits 0-9, lower in 10-19 and upper in
        // 20-29. Bits 30-31 stay zero. Each limit is cut to 0-1023. For example, limits 10, 20 and
        // 30 pack to 10 + 20480 + 31457280 = 31477770.
        uiLogLimits = uiExtremeLowerLimit & 0x3FF;
        uiLogLimits |= ( uiLowerLimit & 0x3FF ) << 10;
        uiLogLimits |= ( uiUpperLimit & 0x3FF ) << 20;

        iscReader.setData("03 10 79 09 04 00 00",uiLogLimits);
        
        // Service code:
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function reads the measurement configuration. 
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */
    public int getMeasurementSetup() throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        
        m_ucTagError = 0;
        
        // The setup fields are cleared first and only filled on status 0, so after any other
        // status they hold zero, not stale data.
        m_startTime = 0; 
        m_logLimits = 0;        
        m_logMode = 0;
        m_delayTime = 0; 
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA3);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        // Service code:
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        // All four setup words are read back from the reader's receive buffer and are valid only
        // after a successful exchange.
        if (iBack == 0 ) {
            m_startTime = iscReader.getIntegerData( "03 10 80 00 04 00 00" );
            m_logLimits = iscReader.getIntegerData( "03 10 80 04 04 00 00" );
            m_logMode   = iscReader.getIntegerData( "03 10 80 08 04 00 00" );
            m_delayTime = iscReader.getIntegerData( "03 10 80 12 04 00 00" );
        } else if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function writes the external temperature sensor calibration data. 
     * @param uiCalibrationData External temperature sensor calibration data. 
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */
    public int setExternalCalibrationData( int uiCalibrationData ) throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        
        m_ucTagError = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA4);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
                
        // The calibration word is passed through unchanged, with no masking or range check.
        iscReader.setData("03 10 79 13 04 00 00",uiCalibrationData );
        
        // Service code:
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function writes the internal temperature sensor calibration data. 
     * @param uiCalibrationData Internal temperature sensor calibration data. 
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */
    public int setInternalCalibrationData( int uiCalibrationData ) throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        
        m_ucTagError = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA5);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        // The calibration word is passed through unchanged, with no masking or range check.
        iscReader.setData("03 10 79 17 04 00 00",uiCalibrationData );
        
        // Service code:
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function sets the tag passive. 
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */
    public int setPassive() throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        
        m_ucTagError = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA6);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
                
        // Service code:
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function starts logging with the given start time. 
     * @param ucYear Year.
     * @param ucMonth Month.
     * @param ucDay Day.
     * @param ucHour Hour.
     * @param ucMinute Minute.
     * @param ucSecond Second.
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */    
    public int startLog( byte ucYear, byte ucMonth, byte ucDay, byte ucHour, byte ucMinute, byte ucSecond ) throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        int uiStartTime = 0;
        
        m_ucTagError = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA7);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        // The start time is packed into one 32-bit word with no spare bits: second in bits 0-5,
        // minute in 6-11, hour in 12-16, day in 17-21, month in 22-25 and year in 26-31. Each byte
        // is masked before shifting, so a negative byte cannot sign-extend into the higher fields.
        // A value wider than its field is cut silently rather than rejected. For example, year 20,
        // month 5, day 1, 12:30:00 packs to 1342177280 + 20971520 + 131072 + 49152 + 1920 =
        // 1363330944.
        uiStartTime = ( ucSecond & 0x3f );
        uiStartTime |= ( ucMinute & 0x3f ) << 6;
        uiStartTime |= ( ucHour   & 0x1f ) << 12;
        uiStartTime |= ( ucDay   & 0x1f ) << 17;
        uiStartTime |= ( ucMonth & 0x0f ) << 22;
        uiStartTime |= ( ucYear  & 0x3f ) << 26;
        
        iscReader.setData("03 10 79 21 04 00 00", uiStartTime );
        
        // Service code:
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function reads the tag's status and logging information. 
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */    
    public int getLogState() throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0;
        int uiMeasurementStatus = 0;
        int uiLimitsCounter = 0;
        
        // Init
        m_ucTagError = 0;
        // Results are cleared before sending, so a failed or refused command leaves zeros rather
        // than values from an earlier call.
        m_activeFlag = false;
        m_errorsAndEvents = 0;
        m_noOfMemReplacements = 0;    
        m_noOfMeasurements = 0;
        m_measurementAddressPointer = 0;
        
        m_extremeLowerLimitCounter = 0;
        m_lowerLimitCounter = 0;
        m_higherLimitCounter = 0;
        m_extremeHigherLimitCounter = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA8);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 0) {
            uiMeasurementStatus = iscReader.getIntegerData( "03 10 80 16 04 00 00" );
            uiLimitsCounter     = iscReader.getIntegerData( "03 10 80 20 04 00 00" );
            
            // The measurement status word is split as follows: bit 0 is the active flag and bits
            // 1-10 are errors and events. Bits 11-13 hold the memory replacement count, bits 14-23
            // the number of measurements and bits 24-31 the measurement address pointer.
            if ( ( uiMeasurementStatus & 0x01) > 0 ) {
                m_activeFlag = true;
            } else {
                m_activeFlag = false;
            }
            
            // At most 10 bits, so the value is 0-1023.
            m_errorsAndEvents = (uiMeasurementStatus & 0x07FE ) >> 1;  
            // At most 3 bits, so the value is always 0-7 and never negative.
            m_noOfMemReplacements = (byte)((uiMeasurementStatus & 0x3800 ) >> 11);
            // At most 10 bits, so the value is 0-1023.
            m_noOfMeasurements = (uiMeasurementStatus & 0x00FFC000 ) >> 14;
            // When bit 31 is set, the masked value is negative and the arithmetic shift fills with
            // ones. The byte cast keeps only the low 8 bits, so the stored pattern is still
            // correct.
            m_measurementAddressPointer = (byte)((uiMeasurementStatus & 0xFF000000 ) >> 24);
            
            // There are four 8-bit counters, from the lowest byte to the highest. They are stored
            // in signed Java bytes, so counts of 128-255 read as negative; callers must mask with
            // 0xFF to get the real count.
            m_extremeLowerLimitCounter = (byte)(uiLimitsCounter & 0x000000FF);
            m_lowerLimitCounter = (byte)((uiLimitsCounter & 0x0000FF00) >> 8);
            m_higherLimitCounter = (byte)((uiLimitsCounter & 0x00FF0000) >> 16);
            m_extremeHigherLimitCounter = (byte)((uiLimitsCounter & 0xFF000000) >> 24);
        } else if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function reads the internal and external calibration data. 
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */    
    public int getCalibrationData() throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        m_ucTagError = 0;
        // Both values are reset so that a failed read cannot be mistaken for calibration data from
        // an earlier call.
        m_internalCalibrationData = 0;
        m_externalCalibrationData = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA9);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        // Both words come from the same response and are valid only on status 0.
        if (iBack == 0) {            
            m_internalCalibrationData = iscReader.getIntegerData( "03 10 80 24 04 00 00" );
            m_externalCalibrationData = iscReader.getIntegerData( "03 10 80 28 04 00 00" );
        } else if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function reads the encoded battery level of the tag.
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */    
    public int getBatteryLevel() throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        m_ucTagError = 0;
        // Reset so that a failed read reports zero.
        m_batteryLevel = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xAA);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 0) {            
            // A single raw byte, stored signed; mask with 0xFF for values above 127.
            m_batteryLevel = iscReader.getByteData( "03 10 81 00 01 00 00" );
        } else if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function verifies the password of the given level.
     * @param ucPasswordLevel Password level.
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */    
    public int verifyPassword( byte ucPasswordLevel ) throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        m_ucTagError = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xAB);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        // Only the level is sent here; this command writes no password bytes.
        iscReader.setData("03 10 79 00 01 00 00", ucPasswordLevel);

        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * Request for the tag to initialize itself.
     * @param ucNoOfUserBlocks Number of user blocks.
     * @param uiDelayTime Delay time, from 0 to 4095.
     * @param bSingleUse Single use flag.
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */    
    public int initialize( byte ucNoOfUserBlocks, int uiDelayTime, boolean bSingleUse ) throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0; 
        int uiIniData = 0;
        m_ucTagError = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xAC);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        // The init word holds the user block count in bits 0-7 and the delay time in bits 8-19.
        // Bits 20-30 stay zero and the single use flag goes in bit 31. A delay above 4095 is cut
        // to its low 12 bits instead of being rejected. For example, 4 blocks with delay 300 pack
        // to 4 + 76800 = 76804.
        uiIniData = ucNoOfUserBlocks & 0xFF;
        uiIniData |= ( uiDelayTime & 0x0FFF ) << 8;
        if (bSingleUse) {
            uiIniData |= ( 1 << 31 );
        }
                
        iscReader.setData("03 10 79 25 04 00 00", uiIniData );
        
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    /** 
     * This function reads the temperature value measured by the tag.
     * @return See error description.
     * @throws de.obdeto.FePortDriverException 
     * @throws de.obdeto.FeReaderDriverException 
     * @throws de.obdeto.FedmException 
     */    
    public int getTemperature() throws FePortDriverException, FeReaderDriverException, FedmException {
        int iBack = 0;
        m_ucTagError = 0;
        // Reset so that a failed read reports zero.
        m_temperature = 0;
        
        // Command code:
        iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xAD);
        
        // UID Flag:
        iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);
        if(nonAddressedMode) {
            // No address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0);
        } else {
            // Address is sent
            iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)1);
            iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData( 134217730 ));
        }
        
        iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);
        
        // Send command
        iBack = iscReader.sendProtocol((byte)0xB1);
        
        if (iBack == 0) {            
            // Only two bytes are read, so the stored value is the raw reading in the low 16 bits.
            m_temperature = iscReader.getIntegerData( "03 10 81 01 02 00 00" );
        } else if (iBack == 149 ) {
            m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
        }
        
        return iBack;
    }
    
    // Password level ( for command "Set Password"  )
    public static int PW_LEVEL_SYSTEM  = 1;
    public static int PW_LEVEL_USER  = 2;
    public static int PW_LEVEL_MEASUREMENT  = 3;
    /**
     * These levels are meant for the passwordLevel argument of setPassword and verifyPassword.
     */
    public static int PW_LEVEL_STORAGE_EEPROM  = 128;
    
    // Log mode    
    public static int LOG_MODE_DENSE = 0;
    /**
     * A log format value; setLogMode keeps only its low two bits, so values 0-3 fit.
     */
    public static int LOG_MODE_ALL_VALUES_OUT_OF_LIMITS = 1;
    public static int LOG_MODE_LIMITS_CROSSING = 3;
    
    // Tag error
    private byte m_ucTagError = ( byte ) 0x00;
    
    // Measurement Setup:
    public int m_startTime  = 0;
    /**
     * Raw packed words as read from the tag. They use the same layouts that setLogLimits,
     * setLogMode and startLog build.
     */
    public int m_logLimits  = 0;
    public int m_logMode    = 0;
    public int m_delayTime  = 0;
    
    // Log State:
    public boolean m_activeFlag = false;
    public int m_errorsAndEvents = 0;
    /**
     * The byte fields below are signed in Java, so read them with a 0xFF mask.
     */
    public byte m_noOfMemReplacements = 0;    
    public int m_noOfMeasurements = 0;
    public byte m_measurementAddressPointer = 0;
    
    public byte m_extremeLowerLimitCounter = 0;
    public byte m_lowerLimitCounter = 0;
    public byte m_higherLimitCounter = 0;
    public byte m_extremeHigherLimitCounter = 0;
    
    public int m_internalCalibrationData = 0;
    public int m_externalCalibrationData = 0;        
    public byte m_batteryLevel = 0;        
    public int m_temperature = 0;        
}
