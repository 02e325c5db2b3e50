package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

 /**
  * \e ISO 15693 : IDS SL13A tag class
  *  <br><br>This class contains methods, variables and constants
  *  for ISO 15693 : IDS SL13A tags. The results of read commands are
  *  stored in the public member variables.
  */
public class FedmIscTagHandler_ISO15693_IDS_SL13A extends FedmIscTagHandler_ISO15693 {

  /// \e System password
  public static int    PW_LEVEL_SYSTEM      = 1;
  /// \e User password
  public static int    PW_LEVEL_USER        = 2;
  /// \e Measurement password
  public static int    PW_LEVEL_MEASUREMENT = 3;
  /// \e Storage \e EEPROM \e level
  public static int    PW_LEVEL_STORAGE_EEPROM = 128;

  /** Log mode: dense (see setLogMode()) */
  public static int    LOG_MODE_DENSE      = 0;
  /** Log mode: all values out of limits (see setLogMode()) */
  public static int    LOG_MODE_ALL_VALUES_OUT_OF_LIMITS = 1;
  /** Log mode: limits crossing (see setLogMode()) */
  public static int    LOG_MODE_LIMITS_CROSSING = 3;

  private byte                     m_ucTagError = 0;
  public int                   m_startTime = 0;
  public int                   m_logLimits = 0;
  public int                   m_logMode = 0;
  public int                   m_delayTime = 0;
  public boolean                   m_activeFlag = false;
  public int                   m_errorsAndEvents = 0;
  public byte                  m_noOfMemReplacements = 0;
  public int                    m_noOfMeasurements = 0;
  public byte                  m_measurementAddressPointer = 0;
  public byte                  m_extremeLowerLimitCounter = 0;
  public byte                  m_lowerLimitCounter = 0;
  public byte                  m_higherLimitCounter = 0;
  public byte                  m_extremeHigherLimitCounter = 0;
  public int                   m_internalCalibrationData = 0;
  public int                   m_externalCalibrationData = 0;
  public byte                  m_batteryLevel = 0;
  public int                   m_temperature = 0;


  /**
   * Constructor for FedmIscTagHandler_ISO15693_IDS_SL13A.
   * @param reader \e FedmIscReader class used for the communication
   * @param tabItem \e FedmIsoTableItem class, containing tag information
   * @throws de.obdeto.FedmException thrown from the parent class constructor.
   */
  public FedmIscTagHandler_ISO15693_IDS_SL13A(FedmIscReader reader,FedmIsoTableItem tabItem)
      throws FedmException{
    // This constructor always passes tag identifier 11 to the parent. The package-private
    // constructor below lets the caller choose the identifier.
    super(reader,11,tabItem);
    tagName = "ISO 15693 : IDS SL13A";
    // init() runs after the parent constructor, so the result fields of this class start cleared.
    init();
  }

  /**
   * Special constructor for FedmIscTagHandler_ISO15693_IDS_SL13A.
   * @param reader \e FedmIscReader class used for the communication
   * @param tagID FEIG tag identifier
   * @param tabItem \e FedmIsoTableItem class, containing tag information
   * @throws de.obdeto.FedmException This exception will be thrown from FedmIscTagHandler_ISO15693
   * parent class constructor.
   */
  FedmIscTagHandler_ISO15693_IDS_SL13A(FedmIscReader reader,int tagID,FedmIsoTableItem tabItem)
      throws FedmException{
    super(reader,tagID,tabItem);
    tagName = "ISO 15693 : IDS SL13A";
    init();
  }

  /**
   * Initializes internal variables.
   * <br>This initialization covers all variables from this class and its
   * parent classes.
   */
  @Override
  public void init(){
    // The parent state is reset first, then the results of this class, so init leaves no result
    // from a previous command or tag.
    super.init();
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
   * This method returns tagError.
   * <br>tagError is reset by every command of this class and set only if the
   * reader reported a tag error (status 149) for the last command.
   * @return Byte tag error code
   */
  public byte getTagError(){
    // Tag error codes of 128 or more come back as negative bytes.
    return m_ucTagError;
  }

  /**
   * This method sets a password.
   *
   * @param pw_level This byte defines which password is to be set
   *                 (see PW_LEVEL_SYSTEM, PW_LEVEL_USER, PW_LEVEL_MEASUREMENT).
   * @param password New password (four bytes) as format string \b " xx xx xx xx ".
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int setPassword(byte pw_level,String password)
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    // The error is reset before sending so that getTagError never reports an error from an earlier
    // command. It is set again only on status 149.
    m_ucTagError = 0;

    // Every command in this class builds its request the same way: command code, standard mode,
    // addressing, the UID when addressed, the tag type, then sendProtocol(0xB1). Only the command
    // code and the payload differ between methods.
    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA0);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      // In addressed mode the UID from the table item goes into the request so that the command is
      // aimed at that tag. In non-addressed mode no UID is written.
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    // pw_level is a byte, so PW_LEVEL_STORAGE_EEPROM (128) has to be cast and arrives as -128, bit
    // pattern 0x80.
    iscReader.setData("03 10 79 00 01 00 00",pw_level);    // password level
    iscReader.setData("03 10 79 01 04 00 00",password);    // password content
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);        // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    // The tag error code is read from the reply only for status 149. Any other non-zero status
    // leaves it at 0.
    if(ret == 149){                                                  // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }

    return ret;
  }

  /**
   * This method sets the logging mode.
   *
   * @param multiMeasurement sets bit 31 of the configuration word.
   * @param logMode Logging mode (see LOG_MODE_DENSE, LOG_MODE_ALL_VALUES_OUT_OF_LIMITS,
   *                LOG_MODE_LIMITS_CROSSING); two bits are used.
   * @param trippedSensor sets bit 28 of the configuration word.
   * @param valuesUnEqualLimit sets bit 27 of the configuration word.
   * @param numberOfMeasuredValues Number of stored values; 15 bits are used.
   * @param interval Time between two measurements; 10 bits are used.
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int setLogMode(boolean multiMeasurement,byte logMode,boolean trippedSensor,
      boolean valuesUnEqualLimit,int numberOfMeasuredValues,int interval)
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int     ret1 = 0;
    int     ret2 = 0;
    int     data;
    m_ucTagError = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA1);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    // The configuration word puts the interval in bits 0-9 and the number of values in bits 10-24.
    // A value wider than its field silently loses its high bits, so an interval of 1030 is sent as
    // 6.
    data = interval&0x03FF;
    data |= ((numberOfMeasuredValues&0x7FFF)<<10);
    // As coded, trippedSensor sets bit 27 (0x08000000) and valuesUnEqualLimit sets bit 28
    // (0x10000000). Bits 25 and 26 are always left zero.
    if(trippedSensor)
      data |= 0x08000000;
    if(valuesUnEqualLimit)
      data |= 0x10000000;
    // The log mode takes bits 29-30, so only values 0 to 3 survive the mask. Example: interval 5,
    // 3 values, LOG_MODE_ALL_VALUES_OUT_OF_LIMITS and no flags give 5 | 0xC00 | 0x20000000 =
    // 0x20000C05.
    data |= ((logMode&0x03)<<29);
    // Setting bit 31 makes the int negative, but the full 32-bit pattern is still what is handed
    // to setData.
    if(multiMeasurement)
      data |= 0x80000000;
    iscReader.setData("03 10 79 05 04 00 00",data);                // log. mode config
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);        // TAGTYP = ISO 15693

    ret1 = iscReader.sendProtocol((byte)0xB1);
    if(ret1 == 149){                                                 // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }

    return ret1;
  }

  /**
   * This method sets the limit values for the temperature logging.
   * <br>Each limit uses 10 bits of the configuration word.
   *
   * @param extremeLowerLimit limit stored in bits 0-9
   * @param lowerLimit limit stored in bits 10-19
   * @param extremeHigherLimit limit stored in bits 20-29
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int setLogLimits(int extremeLowerLimit,int lowerLimit,int extremeHigherLimit)
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int     ret1 = 0;
    int     ret2 = 0;
    int     data;
    m_ucTagError = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA2);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    // Each limit keeps only its low 10 bits (0 to 1023), and bits 30-31 stay zero. Example: limits
    // 100, 200 and 300 pack to 0x64 | 0x32000 | 0x12C00000 = 0x12C32064.
    data = extremeLowerLimit&0x03FF;
    data |= ((lowerLimit&0x03FF)<<10);
    data |= ((extremeHigherLimit&0x03FF)<<20);
    iscReader.setData("03 10 79 09 04 00 00",data);                // limit config
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);        // TAGTYP = ISO 15693

    ret1 = iscReader.sendProtocol((byte)0xB1);
    if(ret1 == 149){                                                 // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }

    return ret1;
  }

  /**
   * This method reads the measurement setup.
   * <br>On success the start time, log limits, log mode and delay time are
   * stored in m_startTime, m_logLimits, m_logMode and m_delayTime.
   *
   * @return Status returned by the reader (0 on success); if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int getMeasurementSetup()
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    m_ucTagError = 0;
    // The results are cleared first, so after a failed call they read 0 rather than values from an
    // earlier call. A field of 0 alone does not show success; check the return value.
    m_startTime = 0;
    m_logLimits = 0;
    m_logMode = 0;
    m_delayTime = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA3);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);        // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    // Results are read only on status 0. On any other status the fields stay cleared.
    if(ret == 0){
      m_startTime    = iscReader.getIntegerData("03 10 80 00 04 00 00");
      m_logLimits    = iscReader.getIntegerData("03 10 80 04 04 00 00");
      m_logMode      = iscReader.getIntegerData("03 10 80 08 04 00 00");
      m_delayTime    = iscReader.getIntegerData("03 10 80 12 04 00 00");
    }
    else if(ret == 149){                                             // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }

    return ret;
  }

  /**
   * This method writes the external calibration data.
   *
   * @param data external calibration data
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int setExternalCalibrationData(int data)
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    m_ucTagError = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA4);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData("03 10 79 13 04 00 00", data);                // adjust config
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);        // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    if(ret == 149)                                                   // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

    return ret;
  }

  /**
   * This method writes the internal calibration data.
   *
   * @param data internal calibration data
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int setInternalCalibrationData(int data)
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    m_ucTagError = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA5);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData("03 10 79 17 04 00 00", data);                // adjust config
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);        // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    if(ret == 149)                                                   // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

    return ret;
  }

  /**
   * This method sets the tag passive.
   *
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int setPassive()
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    m_ucTagError = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA6);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);        // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    if(ret == 149)                                                   // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

    return ret;
  }

  /**
   * This method starts the logging.
   * <br>The parameters are packed into one 32-bit start time word.
   *
   * @param SensorRegistrationStdAr stored in bits 26-31 (6 bits)
   * @param Reserved stored in bits 22-25 (4 bits)
   * @param millisecond stored in bits 17-21 (5 bits)
   * @param second stored in bits 12-16 (5 bits)
   * @param minute stored in bits 6-11 (6 bits)
   * @param hour stored in bits 0-5 (6 bits)
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int startLog(byte SensorRegistrationStdAr,
      byte Reserved,byte millisecond,byte second,
      byte minute,byte hour)
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret1 = 0;
    int ret2 = 0;
    int data;
    m_ucTagError = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA7);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    // Masking each byte also drops the sign extension of a negative byte, so every field holds
    // only its own bits. A value wider than its mask wraps: a second of 45 is sent as 13 because
    // only 5 bits are kept. Example: hour 12, minute 30, second 15 and the rest zero give 12 |
    // 1920 | 61440 = 63372.
    data = (hour&0x3f)
        | ((minute&0x3f)<<6)
        | ((second&0x1f)<<12)
        | ((millisecond&0x1f)<<17)
        | ((Reserved&0x0f)<<22)
        | ((SensorRegistrationStdAr&0x3f)<<26);
    iscReader.setData("03 10 79 21 04 00 00",data);                 // meas. config
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);         // TAGTYP = ISO 15693

    ret1 = iscReader.sendProtocol((byte)0xB1);
    if(ret1 == 149){                                                 // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }

    return ret1;
  }

  /**
   * This method reads the current logging state.
   * <br>On success the state and the limit counters are stored in the
   * corresponding member variables.
   * @return Status returned by the reader (0 on success); if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int getLogState()
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    int logMeas = 0;
    int tmLogLimitsCounters = 0;
    m_ucTagError = 0;
    // Cleared before the request, so no state from an earlier read survives a failed one.
    m_activeFlag = false;
    m_errorsAndEvents = 0;
    m_noOfMemReplacements = 0;
    m_noOfMeasurements = 0;
    m_measurementAddressPointer = 0;
    m_extremeLowerLimitCounter = 0;
    m_lowerLimitCounter = 0;
    m_higherLimitCounter = 0;
    m_extremeHigherLimitCounter = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA8);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);         // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    if(ret == 0){
      logMeas = iscReader.getIntegerData("03 10 80 16 04 00 00");
      tmLogLimitsCounters = iscReader.getIntegerData("03 10 80 20 04 00 00");
      if((logMeas&1) > 0)
        m_activeFlag = true;
      else
        m_activeFlag = false;
      // Status word layout: bit 0 is the active flag, bits 1-10 errors and events, bits 11-13
      // memory replacements, bits 14-23 the number of measurements and bits 24-31 the address
      // pointer.
      m_errorsAndEvents = (logMeas&0x7FE)>>1;
      m_noOfMemReplacements = (byte)((logMeas&0x3800)>>11);
      m_noOfMeasurements = (logMeas&0xFFC000)>>14;
      // With bit 31 set, the masked value is negative and the shift fills with ones. The byte cast
      // keeps only the low 8 bits, so the pointer still comes out right.
      m_measurementAddressPointer = (byte)((logMeas&0xFF000000)>>24);
      // The four limit counters are one byte each, lowest byte first. Counts of 128 or more show
      // up as negative Java bytes, so read them with & 0xFF.
      m_extremeLowerLimitCounter = (byte)(tmLogLimitsCounters&0xFF);
      m_lowerLimitCounter = (byte)((tmLogLimitsCounters&0xFF00)>>8);
      m_higherLimitCounter = (byte)((tmLogLimitsCounters&0xFF0000)>>16);
      m_extremeHigherLimitCounter = (byte)((tmLogLimitsCounters&0xFF000000)>>24);
    }
    else if(ret == 149)                                              // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

    return ret;
  }

  /**
   * This method reads the calibration data.
   * <br>On success the data are stored in m_internalCalibrationData and
   * m_externalCalibrationData.
   *
   * @return Status returned by the reader (0 on success); if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int getCalibrationData()
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    m_ucTagError = 0;
    m_internalCalibrationData = 0;
    m_externalCalibrationData = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xA9);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);         // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    if(ret == 0){
      m_internalCalibrationData = iscReader.getIntegerData("03 10 80 24 04 00 00");
      m_externalCalibrationData = iscReader.getIntegerData("03 10 80 28 04 00 00");
    }
    else if(ret == 149)                                              // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

    return ret;
  }

  /**
   * This method reads the battery level.
   * <br>On success the level is stored in m_batteryLevel.
   *
   * @return Status returned by the reader (0 on success); if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int getBatteryLevel()
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    m_ucTagError = 0;
    // m_batteryLevel is a byte, so levels of 128 or more read as negative; use & 0xFF for the
    // unsigned value.
    m_batteryLevel = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xAA);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);         // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    if(ret == 0){
      m_batteryLevel = iscReader.getByteData("03 10 81 00 01 00 00");
    }
    else if(ret == 149)                                              // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

    return ret;
  }

  /**
   * This method verifies a password (see setPassword).
   *
   * @param pw_level This byte defines which password is to be verified
   *                 (see PW_LEVEL_SYSTEM, PW_LEVEL_USER, PW_LEVEL_MEASUREMENT).
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int verifyPassword(byte pw_level)
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    m_ucTagError = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xAB);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData("03 10 79 00 01 00 00", pw_level);          // password level
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);        // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    if(ret == 149)                                                   // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

    return ret;
  }

  /**
   * This method sends the initialize command.
   *
   * @param internalInitializing stored in the lowest byte of the configuration word
   * @param internalCalibrationData stored in bits 8-19 (12 bits)
   * @param singleMeasurementActive sets bit 31 of the configuration word
   * @return Status returned by the reader; if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int initialize(byte internalInitializing,int internalCalibrationData,
      boolean singleMeasurementActive)
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret1 = 0;
    int ret2 = 0;
    int data;
    m_ucTagError = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xAC);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    data = internalInitializing&0xFF;
    // The calibration data keeps its low 12 bits in bits 8-19, and bit 31 marks a single
    // measurement. Example: calibration 0x123 with the flag set and internalInitializing 0 gives
    // 0x80012300.
    data |= ((internalCalibrationData&0xFFF)<<8);
    if(singleMeasurementActive)
      data |= 0x80000000;
    iscReader.setData("03 10 79 25 04 00 00", data);               // adjust config
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);         // TAGTYP = ISO 15693

    ret1 = iscReader.sendProtocol((byte)0xB1);
    if(ret1 == 149){                                                 // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }

    return ret1;
  }

  /**
   * This method reads the temperature.
   * <br>On success the value is stored in m_temperature.
   *
   * @return Status returned by the reader (0 on success); if it is 149, the tag error
   *         code can be read with getTagError().
   * @throws de.obdeto.FePortDriverException
   * @throws de.obdeto.FeReaderDriverException
   * @throws de.obdeto.FedmException
   */
  public int getTemperature()
      throws FePortDriverException, FeReaderDriverException, FedmException{
    int ret = 0;
    m_ucTagError = 0;
    m_temperature = 0;

    iscReader.setData(" 03 10 11 00 01 00 00 ",(byte)0xAD);        // COMMAND = ISO Command
    iscReader.setData(" 03 10 11 01 01 00 00 ",(byte)0x00);        // IQ = ISO 15693 Standard Mode
    if(nonAddressedMode)
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x00);      // Addressed Mode = INIT_MODE_AUTO
    else{
      iscReader.setData(" 03 10 11 01 01 00 03 ",(byte)0x01);      // Addressed Mode = ADRESSED_MODE
      iscReader.setData(" 03 10 11 06 08 00 00 ",tabItem.getByteArrayData(0x08000002));   // tag UID
    }
    iscReader.setData(" 03 10 11 02 01 00 00 ",(byte)0x36);         // TAGTYP = ISO 15693

    ret = iscReader.sendProtocol((byte)0xB1);
    if(ret == 0)
      m_temperature = iscReader.getIntegerData("03 10 81 01 02 00 00");
    else if(ret == 149)                                              // tag error
      m_ucTagError = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

    return ret;
  }
}
