package de.obdeto;

import de.obdeto.TagHandler.FedmIscTagHandler;
import de.obdeto.TagHandler.FedmIscTagHandler_EPC_Class1_Gen2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_Infineon_my_d;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_Infineon_my_d_move;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Classic;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL1;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_DESFire;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL1;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_EM_4034;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Infineon;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Infineon_my_d;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_DNA;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRI2K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRIS2K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRIS64K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_M24LR64R;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_M24LRxxER;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_ST25DVxxK;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO18000_3M3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class FedmIscReader implements FedmIscReaderConst {
  
  private int handle = 0;
  
  // Listener lists for different Threads
  
  private Vector usbListenerList = new Vector(); // Listener list for USB device notification
  private Vector usbEventID = new Vector(); 		// List of selected USB device notification event types
  
  private Vector commListenerList = new Vector(); 	// Listener list for COMM port (Bluetooth) notification
  private Vector commEventID = new Vector(); 		// List of selected COMM notification event types
  
  private Vector readerListenerList = new Vector();	// Listener list for all readers
  private Vector readerEventID = new Vector();		// List of selected event types
  private FedmTaskListener taskListener = null;
  
  // Create and save all reader properties in the following objects 
  
  private FedmIscReaderInfo readerInfo = null; 
  private FedmIscReaderDiagnostic readerDiagnostic = null; 
  private HashMap<Integer, FedmIscPeopleCounter> mapPeopleCounter = new HashMap<Integer, FedmIscPeopleCounter>();
  private HashMap<String, FedmIscTagHandler> mapTagHandler = new HashMap <String, FedmIscTagHandler> ();
  
  // Internal logging route
  
  private FedmLoggerInternal IntLogger = null;
  private int timeout = 3000;
  
  private final int CRC16_PRESET = 0xFFFF;
  private final int CRC16_POLYNOM = 0x8408;
  private final long SRC_FEDM_CORE_4JAVA = 0x0000020000000000L;
  
  
  /** 
   * Constructor.
   */
  public FedmIscReader() throws Exception, FedmException {
	
    String jreInfo = "JRE: " + "Version=" + System.getProperty("java.version");
    jreInfo += "; " + "Vendor=" + System.getProperty("java.vendor");
    jreInfo += "; " + "VM: " + "Info==" + System.getProperty("java.vm.info");
    jreInfo += "; " + "Version=" + System.getProperty("java.vm.version");
    jreInfo += "; " + "Vendor=" + System.getProperty("java.vm.vendor");
    
    // --- be sure that all native libraries are loaded ---
    // in the case of Android, all libraries are loaded manually
    if (System.getProperty("java.vendor").equals("The Android Project"))
    {
    	System.loadLibrary("fecom");
    	System.loadLibrary("fetcp");
    	System.loadLibrary("feusb");
    	System.loadLibrary("feisc");
    	System.loadLibrary("fetcl");
    	System.loadLibrary("FedmIscCore");
    	System.loadLibrary("FedmIscService");
    }
    System.loadLibrary("obidisc4j");
    
    // The handle from Init identifies the native reader object. Every native call in this class
    // takes it as its first argument.
    handle = Init();
    // 1. Creation of the internal Logger
    
    IntLogger = new FedmLoggerInternal(SRC_FEDM_CORE_4JAVA, 0, jreInfo + " - OBIDISC4J.jar V" + "05.04.00" + " loaded");
    if (IntLogger == null) {
      throw new FedmException("No logger object created!", -121);
    }
    IntLogger.trace(0x40010, methodName());
    
    // 2. Check that native library is of same build version 
    int iMainVersion  = Integer.parseInt("05.04.00".substring(0, 2));
    int iMinorVersion = Integer.parseInt("05.04.00".substring(3, 5));
    int iPatchVersion = Integer.parseInt("05.04.00".substring(6, 8));
    // A version mismatch throws after the native object and logger are already created, and they
    // are not destroyed here.
    if (0 != VerifyLibVersion (handle
                                 , iMainVersion
                                 , iMinorVersion
                                 , iPatchVersion))
    {
      String strMessage = new String("Old native Library Version of OBIDISC4J.DLL detected.\n");
      strMessage += "Version " + "05.04.00" + " requested, but Version " + getNativeLibVersion() + " detected";
      throw new Exception(strMessage);
    }
  }
  
  
  /** 
   * Destroys the native reader object and the internal logger.
   */
  public void destroy() {
    // The call is traced before Destroy, and the logger is destroyed last, so it is still usable
    // while the native object is torn down.
    IntLogger.trace(0x40010, methodName());
    
    Destroy (handle);
    
    IntLogger.destroy();
  }
  
  
  /**
   * Returns the library versions which are needed for operating the OBIDISC4J.DLL
   * @return String with version of dependent libraries
   * @throws FedmException
   */ 
  public String getDependentLibVersions() throws FedmException {
    String cstrLibVersions = "";
    
    cstrLibVersions = GetDependentLibVersions(handle);
    cstrLibVersions += "OBIDISC4J.jar: V" + "05.04.00" + " installed\n";
    
    return cstrLibVersions;
  }
  
  /**
   * Returns the current handle value of the Reader object
   *
   * @return handle pointer
   */ 
  public int getHandle() {
	  return handle;
  }
  
  /**
   * Returns the current handle value of the Feisc object of the DLL
   *
   * @return handle pointer
   */
  public int getFeiscHandle() {
	  return GetFeiscHandle(handle);
  }
  
  public int initUnitTest() throws FedmException, FePortDriverException, FeReaderDriverException {
	  return InitUnitTest(handle);
  }
  
  /**
   * Connects to specified COMM Port
   *
   * @param portnumber Port number
   * @param afterConnect if <code>true</code> a detect reader is executed after connect.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   * @throws FePortDriverException
   * @throws FeReaderDriverException
   */
  public synchronized void connectCOMM(int portnumber, boolean afterConnect) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x40010, methodName(), 0x20, "Port-Number=" + portnumber + ", " + "withDetect=" + afterConnect);
    
    // Connect
    int iResult = ConnectCOMM (handle, portnumber);
    // setTimeout is repeated after connecting because it pushes the stored value to the port only
    // when a connection is open.
    setTimeout (timeout);
    
    // If the open fails, or afterConnect is false, nothing is read and readerInfo keeps its
    // earlier value.
    if ((iResult == 0) && (afterConnect == true)) {
      try {
    	// Collect some basic information about the connected transponder reader
    	int iShortResultCode = findBaudRate();
        // In this overload, result code 0x19 means the reader expects protocol authentication.
        // Without credentials the port is closed and the call fails.
        if (iShortResultCode == 0x19) {
          DisConnect(handle);
          String str = new String("Crypto Processing Error\n");
          throw new FedmException(str, 0);
        }
      } catch (FedmException ex) {
        // Any failure after a successful open closes the port before rethrowing, so a failed
        // connect never leaves the port held.
        DisConnect(handle);
        throw ex;
      } catch (FePortDriverException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FeReaderDriverException ex) {
        DisConnect(handle);
        throw ex;
      }
      
      try {
        readerInfo = readReaderInfo();
      } catch (FedmException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FePortDriverException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FeReaderDriverException ex) {
        DisConnect(handle);
        throw ex;
      }
    }
  }
  
  
  /** 
   * Connects to specified COMM Port
   *
   * @param portnumber Port Nummer 
   * @param afterConnect if <code>true</code> a detect reader is executed after connect.
   * @param bAuthenttype Authent type of protocol.
   * @param strPassword Password term for protocol authentication.
   * @throws FedmException Kapselt alle FEDM-Fehler, die im MIDDLEWARE auftreten
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public synchronized void connectCOMM(int portnumber, boolean afterConnect, int bAuthenttype, String strPassword) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x40010, methodName(), 0x20, "Port-Number=" + portnumber + ", " + "withDetect=" + afterConnect);
    
    // Connect
    int iResult = ConnectCOMM (handle, portnumber);
    setTimeout (timeout);
    
    if ((iResult == 0) && (afterConnect == true)) {
      try {
        // When 0x19 is returned, authentication is attempted with the given credentials. A
        // positive reader status closes the port and fails the connect.
        if (findBaudRate() == 0x19)
        {
          int iShortResultCode = 0;
          
          try {
            iShortResultCode = readerAuthentication(bAuthenttype, strPassword);
          }
          catch (FedmException ex) {
            DisConnect(handle);
            throw ex;
          } catch (FePortDriverException ex) {
            DisConnect(handle);
            throw ex;
          } catch (FeReaderDriverException ex) {
            DisConnect(handle);
            throw ex;
          }
          
          if (iShortResultCode > 0) {	// Protocol authentication failed
            DisConnect(handle);
            String str = new String("Crypto Processing Error\n");
            throw new FedmException(str, 0);
          }
          
        }
      } catch (FedmException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FePortDriverException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FeReaderDriverException ex) {
        DisConnect(handle);
        throw ex;
      }
      
      try {
        readerInfo = readReaderInfo();
      } catch (FedmException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FePortDriverException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FeReaderDriverException ex) {
        DisConnect(handle);
        throw ex;
      }
    }
  }
  
  /** 
   * Connects to a created bluetooth rfcomm port
   *
   * @param portnumber Port Nummer of the target connection
   * @param afterConnect if <code>true</code> a detect reader is executed after connect.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
   
  public synchronized void connectBT (int portnumber, boolean afterConnect) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x40010, methodName(), 0x20, "Port-Number=" + portnumber + ", " + "withDetect=" + afterConnect);
    
    // The port prefix is switched only for this open and restored straight afterwards, so later
    // COMM connects use the serial device names again.
    setPortPara ("PortPrefix", "/dev/rfcomm");
    int iResult = ConnectCOMM (handle, portnumber);
    setPortPara ("PortPrefix", "/dev/ttyS");
    setTimeout (timeout);
    
    if ((iResult == 0) && (afterConnect == true)) {
      try {
        findBaudRate();
      } catch (FedmException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FePortDriverException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FeReaderDriverException ex) {
        DisConnect(handle);
        throw ex;
      }
      
      try {
        readerInfo = readReaderInfo();
      } catch (FedmException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FePortDriverException ex) {
        DisConnect(handle);
        throw ex;
      } catch (FeReaderDriverException ex) {
        DisConnect(handle);
        throw ex;
      }
    }
  }
  
  /** 
   * Connects to specified TCP Port.
   *
   * @param address IP address of reader.
   * @param port Port number.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public synchronized void connectTCP(String address, int port) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x40010, methodName(), 0x20, "IP-Address=" + address + ", " + "Port-Number=" + port);
    
    int iResult = ConnectTCP (handle, address, port);
    
    // Check connected transponder reader
    
    if (iResult == 0) {
      try {
        setTimeout (timeout);
        readerInfo = readReaderInfo();
      } catch (FedmException ex) {
          DisConnect(handle);
          throw ex;
        }
        catch (FePortDriverException ex) {
        	DisConnect(handle);
        	throw ex;
        }
        catch (FeReaderDriverException ex) {
        	DisConnect(handle);
        	throw ex;
        }
    }
  }
  
  /** 
   * Connects to specified TCP Port
   *
   * @param address IP address of reader.
   * @param port Port number.
   * @param bAuthenttype Authent type of protocol.
   * @param strPassword Password term for protocol authentication.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  
  public synchronized void connectTCP(String address, int port, int bAuthenttype, String strPassword) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x40010, methodName(), 0x20, "IP-Address=" + address + ", " + "Port-Number=" + port + ", " + "authentType=" + bAuthenttype);
    
    int iResult = ConnectTCP (handle, address, port);
    
    if (iResult == 0)
    {
    	try {
    		setTimeout (timeout);
    		// The result of authentication replaces the connect result. A positive status means
    		// authentication failed, and only 0 goes on to read the reader info.
    		iResult = readerAuthentication(bAuthenttype, strPassword);
    	} catch (FedmException ex) {
    		DisConnect(handle);
    		throw ex;
    	} catch (FePortDriverException ex) {
    		DisConnect(handle);
    		throw ex;
    	} catch (FeReaderDriverException ex) {
    		DisConnect(handle);
    		throw ex;
    	}
    	
    	if (iResult > 0) {	// = Authentication Error
    		DisConnect(handle);
    		String str = new String("Authentication Error\n");
    		throw new FedmException(str, 0);
    	}
    }
    
    // Connection established and authentication ok? Just request some basic config information .....
    
    if (iResult == 0) {
      try {
        readerInfo = readReaderInfo();
      } catch (FedmException ex) {
    	  DisConnect(handle);
          throw ex;
      } catch (FePortDriverException ex) {
    	  DisConnect(handle);
          throw ex;
      } catch (FeReaderDriverException ex) {
    	  DisConnect(handle);
          throw ex;
      }
    }
  }
  
  /** 
   * Connects to specified USB Port
   *
   * @param l_iUsbDeviceID USB Port idential number.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public synchronized void connectUSB(long l_iUsbDeviceID) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x40010, methodName(), 0x20, "Device-ID=" + l_iUsbDeviceID);

    int iResult = ConnectUSB (handle, l_iUsbDeviceID);
    
    // Check connected transponder reader
    
    if (iResult == 0) {
      try {
        setTimeout (timeout);
        readerInfo = readReaderInfo();
      } catch (FedmException ex) {
          DisConnect(handle);
          throw ex;
        }
        catch (FePortDriverException ex) {
        	DisConnect(handle);
        	throw ex;
        }
        catch (FeReaderDriverException ex) {
        	DisConnect(handle);
        	throw ex;
        }
    }
  }
  
  /** 
   * Connects to specified USB Port
   *
   * @param l_iUsbDeviceID USB Port idential number.
   * @param bAuthenttype Authent type of protocol.
   * @param strPassword Password term for protocol authentication.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public synchronized void connectUSB(long l_iUsbDeviceID, int bAuthenttype, String strPassword) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x40010, methodName(), 0x20, "Device-ID=" + l_iUsbDeviceID + ", " + "authentType=" + bAuthenttype);
    
    int iResult = ConnectUSB (handle, l_iUsbDeviceID);
    
    if (iResult == 0)
    {
    	try {
    		setTimeout (timeout);
    		iResult = readerAuthentication(bAuthenttype, strPassword);
    	} catch (FedmException ex) {
    		DisConnect(handle);
    		throw ex;
    	} catch (FePortDriverException ex) {
    		DisConnect(handle);
    		throw ex;
    	} catch (FeReaderDriverException ex) {
    		DisConnect(handle);
    		throw ex;
    	}
    	
    	if (iResult > 0) {	// = Authentication Error
    		DisConnect(handle);
    		String str = new String("Authentication Error\n");
    		throw new FedmException(str, 0);
    	}
    }
    
    if (iResult == 0) {
      try {
        readerInfo = readReaderInfo();
      } catch (FedmException ex) {
    	  DisConnect(handle);
          throw ex;
      } catch (FePortDriverException ex) {
    	  DisConnect(handle);
          throw ex;
      } catch (FeReaderDriverException ex) {
    	  DisConnect(handle);
          throw ex;
      }
    }
  }
  
  /** 
   * Disconnects connection to transponder reader.
   *
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public synchronized int disConnect() throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x40010, methodName());
    
    return DisConnect (handle);
  }
  
  
  /** 
   * Returns <code>TRUE</code> if a port connected.
   *
   * @return <code>true</code> if connected, <code>false</code> otherwise
   */
  public boolean isConnected() {
    return IsConnected (handle);
  }
  
  /** 
   * Returns the connection state of the TCP port.
   *
   * @return connection state of the TCP port
   */
  public int getTcpConnectionState() throws FedmException, FePortDriverException {
    IntLogger.trace(0x40010, methodName());
    
    return GetTcpConnectionState (handle);
  }
  

  public void setTimeout(int i_iTimeout) throws FedmException, FePortDriverException, FeReaderDriverException {
    // The value is kept even when disconnected, so the connect methods can apply it once a port is
    // open.
    timeout = i_iTimeout;
    if (isConnected()) {
      setPortPara ("Timeout", Integer.toString(i_iTimeout));
    }
  }
  
  /** 
   * Sets port para.
   *
   * @param i_strOption Option string.
   * @param i_strPara Parameterstring.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public void setPortPara (String i_strOption, String i_strPara) throws FedmException, FePortDriverException, FeReaderDriverException 
  {
    IntLogger.trace(0x40010, methodName(), 0x20, "Para=" + i_strOption + ", Value=" + i_strPara);
    
    SetPortPara (handle, i_strOption, i_strPara);
  }

  /** 
    * Gets port para.
    *
    * @param i_strOption Option string.
    * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
    * @throws FePortDriverException 
    * @throws FeReaderDriverException 
    * @return strPara
    */
  public String getPortPara (String i_strOption) throws FedmException, FePortDriverException, FeReaderDriverException 
  {
    return GetPortPara (handle, i_strOption);
  }


  /** 
   * Sets log para.
   *
   * @param i_strOption Option string.
   * @param i_strPara Parameterstring.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FeReaderDriverException 
   */
  public void setLogPara (String i_strOption, String i_strPara) throws FedmException, FeReaderDriverException 
  {
    SetLogPara (handle, i_strOption, i_strPara);
  }


  /** 
   * Sets Protocol Frame Support.
   *
   * @param i_iProtocolFrame 1 = standard frame, 2 = advanced frame.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public void setProtocolFrameSupport(int i_iProtocolFrame) throws FedmException, FePortDriverException, FeReaderDriverException {
    
    if (i_iProtocolFrame == 1) {
      IntLogger.trace(1, methodName() + "(STANDARD)");
    } else if (i_iProtocolFrame == 2) {
      IntLogger.trace(1, methodName() + "(ADVANCED)");
    }
    
    SetProtocolFrameSupport(handle, i_iProtocolFrame);
  }
  
  
  /** 
   * Gets Protocol Frame Support.
   *
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public int getProtocolFrameSupport() throws FedmException, FePortDriverException, FeReaderDriverException {
    return GetProtocolFrameSupport(handle);
  }
  
  
  /** 
   * Sets bus address.
   *
   * @param i_busaddress The bus address.
   */
  public void setBusAddress (byte i_busaddress) {
    IntLogger.trace(0x80010, methodName(), 0x20, "New Busaddress=" + i_busaddress);
    
    SetBusAddress (handle, i_busaddress);
  }
    
  
  /**
   * Gets bus address.
   *
   * @return Bus adress.
   */
  public int getBusAddress() {
    return GetBusAddress(handle);
  }
  
  
  /** 
   * Gets family code.
   *
   * @return String output of the family code.
   */  
  public String getFamilyCode() {
    return GetFamilyCode (handle);
  }
  
  
  /** 
   * Gets reader name.
   *
   * @return String output.
   */
  public String getReaderName() {
    return GetReaderName (handle);
  }
  
  
  /** 
   * Gets reader type.
   *
   * @return Reader type.
   */  
  public int getReaderType() {
    return GetReaderType (handle);
  }
  
  
  /** 
   * Sets reader typ.
   *
   * @param iNewReaderType Reader typ (ADR, PRO, LRU...).
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int setReaderType(int iNewReaderType) throws FedmException {
    int iDefaultReaderType;
    
    IntLogger.setProp (3, iNewReaderType);
    IntLogger.trace(0x40010, methodName(), 0x20, "Readertype=" + iNewReaderType);
    
    iDefaultReaderType = SetReaderType (handle, iNewReaderType);
    return iDefaultReaderType;
  }
  
  
  /** 
   * Requests the general informations from the transponder reader.
   *
   * @return FedmIscReaderInfo objects, <i>null</i> if failed.
   * @see FedmIscReaderInfo
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
   synchronized public FedmIscReaderInfo readReaderInfo() throws FePortDriverException, FeReaderDriverException, FedmException {
    IntLogger.trace(0x1000010, methodName() + "(STANDARD)");
    
    readerInfo = ReadReaderInfo (handle, true);
    
    // People counters are rebuilt only when the info block says mode 0x61 was read. Otherwise the
    // previous map is kept.
    if ((readerInfo == null) || (readerInfo.isMode0x61Read == false)) {
      return readerInfo;
    }
    mapPeopleCounter.clear();
    
    // Counter indices run from 1 to noOfPeopleCounter inclusive, matching the keys in the map.
    for (Integer pcIndex = 1; pcIndex <= readerInfo.noOfPeopleCounter; pcIndex++) {
      FedmIscPeopleCounter newCounter = new FedmIscPeopleCounter (this, pcIndex.byteValue());
      mapPeopleCounter.put(pcIndex, newCounter);
    }
    return readerInfo; // if!=null -> object with public methods
  }
  
  
  /** 
   * Requests the last Diagnostic State from the transponder reader.
   *
   * @return FedmIscReaderDiagnostic object, <i>null</i> if failed.
   * @see FedmIscReaderDiagnostic
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
   synchronized public FedmIscReaderDiagnostic readReaderDiagnostic() throws FePortDriverException, FeReaderDriverException, FedmException {
    IntLogger.trace(0x1000010, methodName() + "(STANDARD)");
    
    readerDiagnostic = ReadReaderDiagnostic (handle);
    return readerDiagnostic;
  }
  
  
  /** 
   * Returns the previously read reader info.
   *
   * @see FedmIscReaderInfo
   * @return Object with the last known reader info
   */  
  public FedmIscReaderInfo getReaderInfo() {
    return readerInfo;
  }
  
  
  /** 
   * Requests the last stored data from the library.
   *
   * @see FedmIscReaderDiagnostic
   * @return Object with the last known diagnostic status
   */  
  public FedmIscReaderDiagnostic getReaderDiagnostic() {
    readerDiagnostic = GetReaderDiagnostic (handle);
    return readerDiagnostic;
  }
  
  public HashMap <Integer, FedmIscPeopleCounter> getPeopleCounterMap() {
    return mapPeopleCounter;
  }
  
  /** 
   * Refreshes the previously gotten reader info data from the DLL.
   */
  public void refreshReaderInfo() {
    // The info object from the native side is not stored here, so getReaderInfo still returns the
    // earlier object.
    ReadReaderInfo (handle, false);
    return;
  }
  
  /** 
   * Reads the complete configuration from the transponder reader.
   *
   * @param i_bEEPROM If <code>true</code> the configuration is read from the EEPROM, otherwise from the RAM.
   * @return Error code and acknowledgement.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int readCompleteConfiguration(boolean i_bEEPROM) throws FePortDriverException, FeReaderDriverException, FedmException {
    
    if (i_bEEPROM == true) {
      
      IntLogger.trace(0x1000010, methodName(), 0x20, "EEPROM");
    }
    else {
      
      IntLogger.trace(0x1000010, methodName(), 0x20, "RAM");
    }
    
    return ReadCompleteConfiguration (handle, i_bEEPROM);
  }
  
  
  /** 
   * Writes the new complete configuration to the transponder reader.
   *
   * @param i_bEEPROM If <code>true</code> the changes are saved in the EEPROM.
   * @return Error code and acknowledgement.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int writeCompleteConfiguration(boolean i_bEEPROM) throws FePortDriverException, FeReaderDriverException, FedmException {
    
    if (i_bEEPROM == true) {
      
      IntLogger.trace(0x1000010, methodName(), 0x20, "EEPROM");
    }
    else {
      
      IntLogger.trace(0x1000010, methodName(), 0x20, "RAM");
    }
    
    return WriteCompleteConfiguration (handle, i_bEEPROM);
  }
  
  
  /** 
   * Apply configuration.
   *
   * @return Error code and acknowledgement.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int applyConfiguration(boolean i_bEEPROM) throws FePortDriverException, FeReaderDriverException, FedmException {
    
    if (i_bEEPROM == true) {      
      IntLogger.trace(0x1000010, methodName(), 0x20, "EEPROM");
    }
    else {      
      IntLogger.trace(0x1000010, methodName(), 0x20, "RAM");
    }
    
    return ApplyConfiguration (handle, i_bEEPROM);
  }
  
  
  /** 
   * Resets reader configuration to default configuration.
   *
   * @param i_bEEPROM If <code>true</code> deletes all changes in the EEPROM and the RAM.
   * @return Error code and acknowledgement.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int resetCompleteConfiguration(boolean i_bEEPROM) throws FePortDriverException, FeReaderDriverException, FedmException {
    
    if (i_bEEPROM == true) {
      
      IntLogger.trace(0x1000010, methodName(), 0x20, "EEPROM");
    }
    else {
      
      IntLogger.trace(0x1000010, methodName(), 0x20, "RAM");
    }
    
    return ResetCompleteConfiguration (handle, i_bEEPROM);
  }
  
  /** 
   * ReaderAuthentication() sends a Reader_Authentication Command.
   *
   * @param bAuthenttype Authent type of protocol.
   * @param strPassword String representing the authentication value.
   * @return error code received from the hardware.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int readerAuthentication(int bAuthenttype, String strPassword) throws FePortDriverException, FeReaderDriverException, FedmException {
    
    IntLogger.trace(0x1000010, methodName(), 0x20, "Authenttype=" + bAuthenttype);
    
    return ReaderAuthentication(handle, (byte)bAuthenttype, strPassword);
  }
  
  
  /** 
   * Transfers the complete protocol to the DLL.
   *
   * @param i_bCmdByte Command Byte
   * @return Error code and acknowledgement.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int sendProtocol (byte i_bCmdByte)  throws FePortDriverException, FeReaderDriverException, FedmException {
    IntLogger.trace(0x200010, methodName(), 0x20, "CmdByte=0x" + FeHexConvert.byteToHexString(i_bCmdByte));
    
    return SendProtocol (handle, i_bCmdByte);
  }
  
  
  /** 
   * Transfers the complete protocol to the DLL.
   *
   * @param i_bCmdByte Command Byte
   * @return string of the received transponder reader data stream
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public String sendProtocol(byte i_bCmdByte, String i_strData) throws FePortDriverException, FeReaderDriverException, FedmException {
    IntLogger.trace(0x200010, methodName(), 0x20, "CmdByte=0x" + FeHexConvert.byteToHexString(i_bCmdByte));
    
    return  SendProtocol (handle, i_bCmdByte, i_strData);
  }
  
  
  /** 
   * SendTransparent() sends to the library.
   *
   * @param i_sendprotocol String represents transparent message.
   * @param bCheckCRC If TRUE, the validation of the CRC is activated.
   * @return received protocol as string.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public String sendTransparent(String i_sendprotocol, boolean bCheckCRC) throws FePortDriverException, FeReaderDriverException, FedmException {
    IntLogger.trace(0x200010, methodName(), 0x20, "Prt=" + i_sendprotocol);
    
    return SendTransparent (handle, i_sendprotocol, bCheckCRC);
  }
  
  /** 
   * Sends command for a SAM to the library synchronously.
   *
   * @param i_iPortNo SAM No.
   * @param i_cbData Data to send
   * @param i_iTimeout Timeout in ms
   * @return response data of the SAM.
   * @throws FePortDriverException
   * @throws FeReaderDriverException
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public byte[] sendSAMCommand(int i_iPortNo, byte[] i_cbData, int i_iTimeout) throws Exception, FePortDriverException, FeReaderDriverException, FedmException {
    IntLogger.trace(0x400010, methodName() + "_Sync", 0x20, "Slot=" + i_iPortNo + ", " + "Timeout=" + i_iTimeout);
    
    return SendSAMCommandSync (handle, i_iPortNo, i_cbData, i_iTimeout);
  }
  
  /** 
   * Sends command for a SAM to the library asynchronously.
   *
   * @param listener Listener to receive callback notifications.
   * @param i_iPortNo SAM No.
   * @param i_cbData Data to send
   * @param i_iTimeout Timeout in ms
   * @return status of the call.
   * @throws FePortDriverException
   * @throws FeReaderDriverException
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int sendSAMCommand(FedmTaskListener listener, int i_iPortNo, byte[] i_cbData, int i_iTimeout) throws Exception, FePortDriverException, FeReaderDriverException, FedmException {
    IntLogger.trace(0x400010, methodName() + "_Async", 0x20, "Slot=" + i_iPortNo + ", " + "Timeout=" + i_iTimeout);
    
    if (listener==null) {
      String strMessage = new String("Listener object is null\n");
      throw new Exception(strMessage);
    }
    // The SAM listener is stored in the same field as the async task listener, so this call
    // replaces any task listener, and startAsyncTask will then refuse to run.
    taskListener = listener; 
    return SendSAMCommand (handle, i_iPortNo, i_cbData, i_iTimeout, this);
  }
  
  
  /** 
   * Transfers the Command Queue to the DLL.
   *
   * @param i_cpr Command Queue.
   * @return Number of successfully processed commands in the Command Queue.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException 
   */  
  synchronized public int sendCommandQueue(FedmCprCommandQueue i_cpr) throws FePortDriverException, FeReaderDriverException, FedmException {
    int iResult; 
    int iDataOffset = 0;
    byte[] cbData = null;
    byte[] tmp = null;
    IntLogger.trace(0x400010, methodName());
    
    ArrayList container = i_cpr.getContainer();
    int iDataLength = 0; 
	
    for (Iterator it = container.iterator(); it.hasNext();) 
    { 
    	iDataLength += ((byte[])it.next()).length;
    }

    // The queue's command blocks are concatenated into one buffer in container order. The first
    // pass sizes the buffer, so blocks of 5, 7 and 3 bytes give a 15-byte array.
    cbData = new byte[iDataLength];
    
    for (Iterator it = container.iterator(); it.hasNext();) 
    {
    	tmp = (byte[])it.next();
    	System.arraycopy (tmp, 0, cbData, iDataOffset, tmp.length);
    	iDataOffset += tmp.length;
    }
    iResult = SendCommandQueue (handle, i_cpr.getMode(), i_cpr.getSize(), cbData, cbData.length, i_cpr.getTimeout(), i_cpr);
    
    return iResult;
  }
  
  
  /** 
   * Transfers the T=CL transport protocol to the DLL.
   * @param i_apdu APDU container with request <b>and</b> later response data
   * @return Error or warning code (see FEDM_ERROR) and ACK of the T=CL PCB, if T=CL communication is supported <br>
   *         Error or warning code (see FEDM_ERROR) and ACK of the dedicated transponder protocol, if no T=CL support at all <br> 
   *         If a ISO error code is returned, it is stored in apdu.lastIsoErrorCode
   * @throws FePortDriverException
   * @throws FeReaderDriverException
   * @throws FedmException Errorcodes See FEDM_ERROR constants
   * 
   */
  synchronized public int sendTclApdu(FedmCprApdu i_apdu) throws FePortDriverException, FeReaderDriverException, FedmException {
    int iResult = 0;
    byte [] cbResponseData = null;
    int[] iResponseDataLength = null;
    
    // Only the synchronous path copies the response into the APDU object. The asynchronous call
    // hands the APDU object to native code instead.
    if (i_apdu.syncCall == true) // sync call needed if needeing the data in the APDU object
    {
      IntLogger.trace(0x400010, methodName() + "_Sync");
      // responseData needs to be instantiated here if syncCall == true
      cbResponseData = new byte[2048];
      iResponseDataLength = new int[1];
      
      iResult = SendTclApdu (handle, i_apdu.getApduData(), i_apdu.getCID(), i_apdu.getNAD(), i_apdu.useCid, i_apdu.useNad
          , cbResponseData, iResponseDataLength);
      if ((iResult == 0) && (cbResponseData != null))
      {
        i_apdu.lastResponseData = 
          new byte [iResponseDataLength[0]];
        System.arraycopy (cbResponseData, 0
            , i_apdu.lastResponseData, 0, iResponseDataLength[0]);
      } else if (iResult == 150)
      {
        // extract ISO error code
        int iIsoErrorCode = GetLastTclIsoErrorCode (handle);
        if (iIsoErrorCode > 0)
        {
          i_apdu.lastIsoErrorCode = (byte)iIsoErrorCode;
        }
      }
    }
    else
    {
      IntLogger.trace(0x400010, methodName() + "_Async");
      iResult = SendTclApdu (handle, i_apdu.getApduData(), i_apdu.getCID(), i_apdu.getNAD(), i_apdu.useCid, i_apdu.useNad, i_apdu);
    }
    return iResult;
  }
  
  /** 
   * Sends a DESELECT to the transponder via a Command Queue
   * in order to switch it to IDLE state
   * @param i_apdu The APDU to be used <b>only</b> in order to retrieve CID and useCID
   * @return Error or warning code (see FEDM_ERROR) or transponder response status
   * @throws FePortDriverException
   * @throws FeReaderDriverException
   * @throws FedmException
   * Errorcodes See FEDM_ERROR constants
   */  
  public int sendTclDeselect(FedmCprApdu i_apdu) throws FePortDriverException, FeReaderDriverException, FedmException {
    int iResult = 0;
    
    IntLogger.trace(0x400010, methodName());
    iResult = SendTclDeselect (handle, i_apdu.useCid, i_apdu.getCID());
    if (iResult == 150)
      {
        // extract ISO error code
        int iIsoErrorCode = GetLastTclIsoErrorCode (handle);
        if (iIsoErrorCode > 0)
        {
          i_apdu.lastIsoErrorCode = (byte)iIsoErrorCode;
        }
      }
    
    return iResult;
  }
  
  /** 
   * Sends a PING to the transponder via a Command Queue
   * @param i_apdu The APDU to be used <b>only</b> in order to retrieve CID and useCID
   * @return Error or warning code (see FEDM_ERROR) or transponder response status
   * @throws FePortDriverException
   * @throws FeReaderDriverException
   * @throws FedmException
   * Errorcodes See FEDM_ERROR constants
   */  
  public int sendTclPing(FedmCprApdu i_apdu) throws FePortDriverException, FeReaderDriverException, FedmException {
    int iResult = 0;
    
    IntLogger.trace(0x400010, methodName());
    iResult = SendTclPing (handle, i_apdu.useCid, i_apdu.getCID());
    if (iResult == 150)
      {
        // extract ISO error code
        int iIsoErrorCode = GetLastTclIsoErrorCode (handle);
        if (iIsoErrorCode > 0)
        {
          i_apdu.lastIsoErrorCode = (byte)iIsoErrorCode;
        }
      }
    
    return iResult;
  }
  
  /** 
   * Transfers the CommandByte to the DLL, builds the actual protocol
   * and adds it to the Command Queue.
   *
   * @param i_cpr		Command Queue
   * @param i_bCmdByte	Command byte
   * @return Number of commands in the Command Queue or the error code of the DLL.
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  synchronized public int addCommandToQueue(FedmCprCommandQueue i_cpr, byte i_bCmdByte) throws FePortDriverException, FeReaderDriverException, FedmException {
    byte[] cbCommandByte = null;
    IntLogger.trace(0x400010, methodName(), 0x20, "CmdByte=0x" + FeHexConvert.byteToHexString(i_bCmdByte)); 
    
    cbCommandByte = BuildProtocol (handle, i_bCmdByte);
    // A null protocol means the build failed. The native last error is returned in place of a
    // queue count, so callers must tell them apart by sign.
    if (cbCommandByte == null) { // an error occurred, return error code from DLL
      return GetLastError (handle); 
    }
    return i_cpr.addCommand(cbCommandByte);
  }
  
  /** 
   * Finds the appropriate baudrate for the successful addressing of the transponder readers.
   *
   * @return Actual baudrate of the transponder reader (Code).
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FePortDriverException 
   * @throws FeReaderDriverException 
   */
  public int findBaudRate() throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x400010, methodName());
    return FindBaudRate (handle);
  }
  
  
  /** 
   * Starts an Transponder inventory.
   *
   * @param inventorySOFs If <code>true</code>, the transponder table is cleared and all further data is requested.
   * @param isomode ISO mode.
   * @param i_bAntennas Antennas to be included in the search.
   * @return List of all transponders found as ISO tag handlers (maybe empty)
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE. 
   * @throws FeReaderDriverException 
   * @throws FePortDriverException 
   */
  public synchronized HashMap <String, FedmIscTagHandler> tagInventory (boolean inventorySOFs, byte isomode, byte i_bAntennas) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x2000010, methodName(), 0x20, "bAll=" + inventorySOFs + ", Mode=0x" + FeHexConvert.byteToHexString(isomode) + ", " + "Antennas=0x" + FeHexConvert.byteToHexString(i_bAntennas));
    // The returned map is this reader's own field, so any map a caller received earlier is emptied
    // here as well.
    mapTagHandler.clear();
    
    // ==========
    // All settings defined by the parameter are set here
    // ==========
    
    setData (" 03 10 08 00 01 00 00 ", (byte)0x01);
    
    // A full inventory clears table 2 and the "more" flag before the first request. Without the
    // clear, entries from an earlier inventory would mix with the new ones.
    if (inventorySOFs) {
      setData (" 03 10 08 01 01 00 00 ", isomode);
      setData (" 03 10 08 01 01 07 01 ", false);
      deleteTable (2);
    } else {
      setData (" 03 10 08 01 01 00 00 ", isomode);
    }
    
    // Antenna selection
    
    if ((isomode & 0x10) != 0) {
      setData (" 03 10 09 07 01 00 00 ", i_bAntennas);
    }
    
    
    // ==========
    // Send actual Inventory command (0xB0)
    // ==========
    int iSubResultCode = sendProtocol ((byte)0xB0);
    
    
    // ==========
    // Interpret Inventory result
    // ==========
    
    // Any other status: return the empty list
    if ((iSubResultCode != 0x00) && (iSubResultCode != 0x01) && (iSubResultCode != 0x02) && (iSubResultCode != 0x03)
        && (iSubResultCode != 0x83) && (iSubResultCode != 0x84) && (iSubResultCode != 0x90) && (iSubResultCode != 0x93)
        && (iSubResultCode != 0x94) && (iSubResultCode != 0x95))
    {
      return mapTagHandler;
    }
    
    if (inventorySOFs) {
      // request further data as long as the reader signals more data
      while (iSubResultCode == 0x94) {
        setData (" 03 10 08 01 01 07 01 ", true);
        iSubResultCode = sendProtocol ((byte)0xB0);
      }
    }
    
    // ==========
    // Create all transponder classes, add to map
    // ==========
    
    for (int i=0; i<getTableLength(2); i++) { 
      FedmIsoTableItem tabItem = (FedmIsoTableItem) getTableItem (i, 2);
      if (tabItem == null) {
          continue;
      }
      if (tabItem.tagHandler != null) {
          if (mapTagHandler.containsKey(tabItem.getUid()) == false) {
              mapTagHandler.put (tabItem.getUid(), tabItem.tagHandler);
          }
      }
    }
    
    // Store the last status
    setData("03 10 00 00 01 00 00", (byte) iSubResultCode);
    
    return mapTagHandler;
  }
  
  public synchronized FedmIscTagHandler tagSelect (FedmIscTagHandler tagHandler, int iTagDriverType) throws FedmException, FePortDriverException, FeReaderDriverException {
    IntLogger.trace(0x2000010, methodName(), 0x20, "TagDriver=" + iTagDriverType);
    
    if (tagHandler == null) {
      IntLogger.trace(4, methodName() + " - tagHandler == null");
      throw new FedmException("Method tagSelect: Parameter tagHandler is null", -121);
    }
    
    boolean bISO14443 = false;
    if (tagHandler instanceof FedmIscTagHandler_ISO14443) bISO14443 = true;
    
    // ------------------------------------------------------------------------------------------
    // Send ISO select command
    // ------------------------------------------------------------------------------------------
    
    // Clear mode byte, then set the select flags
    setData (" 03 10 08 01 01 00 00 ", (byte)0x00);
    setData (" 03 10 08 01 01 00 03 ", (byte)0x01);
    // Additional flag for ISO 14443
    if (bISO14443) setData (" 03 10 08 01 01 05 01 ", true);
    
    
    // Tag driver to be used for the selection
    
    if (iTagDriverType > 0) {
      setData (" 03 10 08 01 01 06 01 ", true);
      setData (" 03 10 09 08 01 00 00 ", iTagDriverType);
    } else {
      setData (" 03 10 08 01 01 06 01 ", false);
    }
    
    // In case of a UID length other than 8 bytes, explicitly the UID length must be specified
    
    if (tagHandler.getUid().length() != 16) {
      setData (" 03 10 08 01 01 04 01 ", true);
      setData (" 03 10 09 00 01 00 00 ", tagHandler.getUid().length() / 2);
    }
    
    // Send selection UID
    
    setData ("03 10 110 00 96 00 00", tagHandler.getUid());
    
    // Initiate actual select command
    
    setData (" 03 10 08 00 01 00 00 ", (byte)0x25);
    int iSubResultCode = sendProtocol ((byte)0xB0);
    // A non-zero select result returns null rather than throwing. Callers must check for null.
    if (iSubResultCode != 0) return null;
    
    // ------------------------------------------------------------------------------------------
    // Create tag class corresponding to selected tag
    // ------------------------------------------------------------------------------------------
    
    FedmIscTagHandler th = getSelectedTagHandler();
    
    if (th == null) {
      IntLogger.trace(4, methodName() + " - getSelectedTagHandler() returns null");
      throw new FedmException("Method tagSelect: Creation of selected TagHandler failed", -121);
    }
    
    switch (th.getTagDriverType()) {
      case -128:
      case -127:
      case -125:
      case -124:
      case -120:
      case -119: {
        return th;
      }
      case 0: 
      case 1:
      case 3: {
        return th;
      }
      // ISO 14443 -> has to be distinguished according to the EVA format
      case 4:
      case 5: {
        // An explicit tag driver overrides the type detection. The handler is then built from the
        // requested driver and always initialized.
        if (iTagDriverType > 0)
        {
          // Legacy mode is used here and tag is always initialized
          return tagSelect_CreateNewTagHandler (th.getTabIndex(), iTagDriverType, th);
        }
        // The detection format byte chooses how the selected ISO 14443 tag is classified. For
        // formats 1 to 3, a format-specific helper reads the extra selection data.
        int iEVAtype = getByteData(" 03 10 10 06 01 00 00 ");
        switch (iEVAtype)
        {
          case 0:
            return th;
          case 1:
            return tagSelect_EvaFormat1(th.getTabIndex(), th);
          case 2:
            return tagSelect_EvaFormat2(th.getTabIndex(), th);
          case 3:
            return tagSelect_EvaFormat3(th.getTabIndex(), th);
          default:
            break;
        }
        // An ISO 14443 driver type with an unknown format falls through to the exception below.
        break;
      }
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 16:
      case 17: {
        return th;
      }
      default:
        break;
    }
    
    IntLogger.trace(4, methodName() + " Unknown Transponder-Type 0x" + FeHexConvert.integerToHexString(th.getTagDriverType()));
    throw new FedmException("Method tagSelect: Creation of TagHandler failed", -121);
    
  }
  
  /**
   * This maps a requested driver number to a handler class. If the table entry already holds a
   * handler of that type, it is reused and re-initialized instead of replaced. Otherwise the new
   * handler takes the entry's place in the table item and in the UID map.
   */
  private FedmIscTagHandler tagSelect_CreateNewTagHandler (int index, int iTagDriverType, FedmIscTagHandler tagHandler) throws FedmException {
    IntLogger.trace(0x2000010, methodName(), 0x20, "TagDriver=" + iTagDriverType);
    
    if (tagHandler == null) {
      throw new FedmException("Method TagSelect_CreateNewTagHandler: Parameter tagHandler is null", -121);
    }
    
    // Only the table entry at this index is checked. Both it and the passed handler must be ISO
    // 14443, or -131 is thrown.
    FedmIsoTableItem tabItem = (FedmIsoTableItem) getTableItem (index, 2);
    
    if ((tabItem.tagHandler instanceof FedmIscTagHandler_ISO14443) == false) {
      throw new FedmException("Method TagSelect_CreateNewTagHandler: TagHandler in table is not of type ISO 14443", -131);
    }
    
    if ((tagHandler instanceof FedmIscTagHandler_ISO14443) == false) {
      throw new FedmException("Method TagSelect_CreateNewTagHandler: Parameter tagHandler is not of type ISO 14443", -131);
    }
    
    FedmIscTagHandler th = null;
    
    if (iTagDriverType == 1) {
      if (tagHandler.getTagHandlerType() == 50) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 2) {
      if (tagHandler.getTagHandlerType() == 43) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_3_MIFARE_Classic (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 3) {
      if (tagHandler.getTagHandlerType() == 44) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 4) {
      if (tagHandler.getTagHandlerType() == 45) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL1 (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 5) {
      if (tagHandler.getTagHandlerType() == 52) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL1 (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 6) {
      if (tagHandler.getTagHandlerType() == 46) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2 (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 7) {
      if (tagHandler.getTagHandlerType() == 53) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2 (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 8) {
      if (tagHandler.getTagHandlerType() == 54) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3 (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 9) {
      if (tagHandler.getTagHandlerType() == 51) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_4_MIFARE_DESFire (this, tabItem);
      if (th != null) {
        th.init();
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 10) {
      if (tagHandler.getTagHandlerType() == 41) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_3_Infineon_my_d (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else if (iTagDriverType == 11) {
      if (tagHandler.getTagHandlerType() == 42) {
        th = tagHandler;
        th.init();
        return th;
      }
      th = new FedmIscTagHandler_ISO14443_3_Infineon_my_d_move (this, tabItem);
      if (th != null) {
        tabItem.tagHandler = th;
      }
    }
    else {
      // For an unknown driver number, th stays null and the exception below is thrown.
      IntLogger.trace(4, methodName() + " Unvalid TagDriver parameter");
    }
    
    if (th == null) {
      IntLogger.trace(4, methodName() + " Creation of TagHandler failed");
      throw new FedmException("Method TagSelect_CreateNewTagHandler:Creation of TagHandler failed", -121);
    }
    
    // The map entry is replaced so that later lookups by UID return the new handler rather than
    // the generic one.
    mapTagHandler.remove(tabItem.getUid());
    mapTagHandler.put (tabItem.getUid(), th);
    
    return th;
  }
  
  // EVA Format 1 tag selected using TagHandler_ISO14443 class which is passed as
  // th parameter
  
  private FedmIscTagHandler tagSelect_EvaFormat1 (int index, FedmIscTagHandler th) throws FedmException {
    IntLogger.trace(0x2000010, methodName());
    // The selection data is read at address 2048 with memory id 10. This method reads 17 bytes
    // from there.
    byte[] buffer = new byte[17];
    buffer = getByteArrayData (2048, 17, 10);
    
    // Build ATQA from buffer
    
    int atqa = ((buffer[0] & 0xFF) << 8) + (buffer[1] & 0xFF);
    byte sak = buffer[2];
    // Create TagHandler
    
    FedmIsoTableItem tabItem = (FedmIsoTableItem) getTableItem (index, 2);
    if (tabItem == null) {
      throw new FedmException("Method TagSelect_EvaFormat1: tableItem is null", -121);
    }
    if (th == null) {
      throw new FedmException("Method TagSelect_EvaFormat1: Parameter tagHandler is null", -121);
    }
    if ((tabItem.tagHandler instanceof FedmIscTagHandler_ISO14443) == false) {
      throw new FedmException("Method TagSelect_EvaFormat1: TagHandler in table is not of type ISO 14443", -131);
    }
    if ((th instanceof FedmIscTagHandler_ISO14443) == false) {
      throw new FedmException("Method TagSelect_EvaFormat1: Parameter tagHandler is not of type ISO 14443", -131);
    }
    
    // The two low bits of optInfo choose between the classification branches below. Values 2 and 3
    // use only the SAK bit test in the default branch.
    switch (tabItem.optInfo & 0x03) {
      case 0: {
        // According to EVA2 specification
        if ((sak & 0x20) != 0) {	// ISO14443-4 (-L3) compatible
          switch (sak) {
            case 0x20: {
              if ((atqa != 0x0002) && (atqa != 0x0004)) {
                // This ATQA, combined with the last UID byte, selects the DESFire handler before
                // the generic ISO 14443-4 path is tried.
                if ((atqa == 0x0304) && (tabItem.uid[7] == (byte)0x80)) // MIFARE DESFIRE EV1
                {
                  if (th.getTagHandlerType() == 51) {
                    th.init();
                    return th;
                  }
                  th = new FedmIscTagHandler_ISO14443_4_MIFARE_DESFire (this, tabItem);
                  if (th != null) {
                    tabItem.tagHandler = th;
                    mapTagHandler.remove(tabItem.getUid());
                    mapTagHandler.put (tabItem.getUid(), th);
                    return th;
                  }
                  break;
                }
                if (th.getTagHandlerType() == 50) {
                  th.init();
                  return th;
                }
                th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
                if (th != null) {
                  tabItem.tagHandler = th;
                  mapTagHandler.remove(tabItem.getUid());
                  mapTagHandler.put (tabItem.getUid(), th);
                  return th;
                }
                break;
              }
              // check for MIFARE PLUS in ISO14443-4 mode
              int offset = 5;
              // Byte 3 is the ATS length and byte 4 is the format byte T0. The interface bytes TA,
              // TB and TC are present only when their T0 bits are set, so the start of the
              // historical bytes moves.
              byte atsLength = buffer[3];
              byte atsTO = buffer[4];
              byte[] testmpl1mLib = new byte[] {(byte)0xC1,0x05, 0x2F, 0x2F, 0x01, (byte)0xBC, (byte)0xD6} ;
              byte[] testmpl2kLib = new byte[] {(byte)0xC1,0x05, 0x2F, 0x2F, 0x00, 0x35, (byte)0xC7} ;
              // An ATS shorter than 9 bytes cannot hold the 7-byte pattern, so it falls through to
              // the generic ISO 14443-4 handler.
              if ((atsLength >= 9)) {
                if ((atsTO & 0x10) > 0) // TA(1) transmitted
                {
                  offset ++;
                }
                if ((atsTO & 0x20) > 0) // TB(1) transmitted
                {
                  offset ++;
                }
                if ((atsTO & 0x40) > 0) // TC(1) transmitted
                {
                  offset ++;
                }
                // This skips T0 itself. For example, with TA and TB present the offset is 5 + 2 +
                // 1 = 8, and the 7 historical bytes are read from buffer[8] to buffer[14].
                offset ++;
                byte[] test = new byte[7];
                System.arraycopy(buffer, offset, test, 0, test.length);
                if (Arrays.equals(test, testmpl1mLib) || Arrays.equals(test, testmpl2kLib)) {
                  if (th.getTagHandlerType() == 54) {
                    th.init();
                    return th;
                  }
                  th = new FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3 (this, tabItem);
                  if (th != null) {
                    tabItem.tagHandler = th;
                    mapTagHandler.remove(tabItem.getUid());
                    mapTagHandler.put (tabItem.getUid(), th);
                    return th;
                  }
                  break;
                }
              }
              if (th.getTagHandlerType() == 50) {
                th.init();
                return th;
              }
              th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
              if (th != null) {
                tabItem.tagHandler = th;
                mapTagHandler.remove(tabItem.getUid());
                mapTagHandler.put (tabItem.getUid(), th);
                return th;
              }
              break;
            }
            // ISO14443-L4 compatible with proprietary historical ATS
            default: {
              if (th.getTagHandlerType() == 50) {
                th.init();
                return th;
              }
              th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
              if (th != null) {
                tabItem.tagHandler = th;
                mapTagHandler.remove(tabItem.getUid());
                mapTagHandler.put (tabItem.getUid(), th);
                return th;
              }
              break;
            }
          }
        }
        break;
      }
      case 1: {
        // according to NXP specification
        if (tabItem.uid[7] == (byte)0x04) { // NXP
          if ((sak & 0x20) != 0) { // ISO14443-4
            switch (sak) {
              case 0x20: {
                // The ATQA picks the handler here. Any value not listed gets the generic ISO
                // 14443-4 handler so the ATS can still be read.
                switch (atqa) {
                  // MIFARE DESFIRE (EV1) without rand UID
                  case 0x0344: {
                    if (th.getTagHandlerType() == 51) {
                      th.init();
                      return th;
                    }
                    th = new FedmIscTagHandler_ISO14443_4_MIFARE_DESFire (this, tabItem);
                    if (th != null) {
                      // Unlike the other branches, this one does not replace the UID map entry, so
                      // getTagHandler may still return the earlier handler.
                      tabItem.tagHandler = th;
                      return th;
                    }
                    break;
                  }
                  //MIFARE PLUS in ISO14443-4 ATS Format
                  case 0x42:
                  case 0x44: {
                    // check for MIFARE PLUS S in ISO14443-4 mode
                    int offset = 5;
                    byte atsLength = buffer[3];
                    byte atsTO = buffer[4];
                    byte[] testmpl1mLib = new byte[] {(byte)0xC1,0x05, 0x2F, 0x2F, 0x01, (byte)0xBC, (byte)0xD6} ;
                    byte[] testmpl2kLib = new byte[] {(byte)0xC1,0x05, 0x2F, 0x2F, 0x00, 0x35, (byte)0xC7} ;
                    if ((atsLength >= 9)) {
                      if ((atsTO & 0x10) > 0) // TA(1) transmitted
                      {
                        offset ++;
                      }
                      if ((atsTO & 0x20) > 0) // TB(1) transmitted
                      {
                        offset ++;
                      }
                      if ((atsTO & 0x40) > 0) // TC(1) transmitted
                      {
                        offset ++;
                      }
                      offset ++;
                      byte[] test = new byte[7];
                      System.arraycopy(buffer, offset, test, 0, test.length);
                      if (Arrays.equals(test, testmpl1mLib) || Arrays.equals(test, testmpl2kLib)) {
                        if (th.getTagHandlerType() == 54) {
                          th.init();
                          return th;
                        }
                        th = new FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3 (this, tabItem);
                        if (th != null) {
                          tabItem.tagHandler = th;
                          mapTagHandler.remove(tabItem.getUid());
                          mapTagHandler.put (tabItem.getUid(), th);
                          return th;
                        }
                        break;
                      }
                    }
                    if (th.getTagHandlerType() == 50) {
                      th.init();
                      return th;
                    }
                    th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
                    if (th != null) {
                      tabItem.tagHandler = th;
                      mapTagHandler.remove(tabItem.getUid());
                      mapTagHandler.put (tabItem.getUid(), th);
                      return th;
                    }
                    break;
                  }
                  default: {	// Created ISOTagHandler_ISO14443 just to be able to get ATS if necessary
                    if (th.getTagHandlerType() == 50) {
                      th.init();
                      return th;
                    }
                    th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
                    if (th != null) {
                      tabItem.tagHandler = th;
                      mapTagHandler.remove(tabItem.getUid());
                      mapTagHandler.put (tabItem.getUid(), th);
                      return th;
                    }
                    break;
                  }
                }
                break;
              }
              default: {
                if (th.getTagHandlerType() == 50) {
                  th.init();
                  return th;
                }
                th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
                if (th != null) {
                  tabItem.tagHandler = th;
                  mapTagHandler.remove(tabItem.getUid());
                  mapTagHandler.put (tabItem.getUid(), th);
                  return th;
                }
                th.init();
                return th;
              }
            }
          }
        }
        else if ((sak & 0x20) != 0) { // ISO14443-4
          if (th.getTagHandlerType() == 50) {
            th.init();
            return th;
          }
          th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
          if (th != null) {
            tabItem.tagHandler = th;
            mapTagHandler.remove(tabItem.getUid());
            mapTagHandler.put (tabItem.getUid(), th);
            return th;
          }
        }
        break;
      }
      default:
        if ((sak & 0x20) != 0) { // ISO14443-4
          if (th.getTagHandlerType() == 50) {
            th.init();
            return th;
          }
          th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
          if (th != null) {
            tabItem.tagHandler = th;
            mapTagHandler.remove(tabItem.getUid());
            mapTagHandler.put (tabItem.getUid(), th);
            return th;
          }
        }
        break;
    }
    
    IntLogger.trace(4, methodName() + " Creation of TagHandler failed");
    throw new FedmException("Method TagSelect_EvaFormat1: Creation of TagHandler failed", -121);
    
  }
  
  // EVA Format 2 tag selected using TagHandler_ISO14443 class which is passed as
  // th parameter
  
  private FedmIscTagHandler tagSelect_EvaFormat2 (int index, FedmIscTagHandler th) throws FedmException {
    IntLogger.trace(0x2000010, methodName());
    byte[] buffer = new byte[1];
    buffer = getByteArrayData (2049, 1, 10);
    // Only the low nibble of the class byte is kept, and only bit 0 of it chooses between the ISO
    // 14443-3 and -4 handlers.
    buffer[0] = (byte)(buffer [0] & 0x0F);// keep only the lower nibble
    
    // Create TagHandler
    
    FedmIsoTableItem tabItem = (FedmIsoTableItem) getTableItem (index, 2);
    if (tabItem == null) {
      throw new FedmException("Method TagSelect_EvaFormat2: tableItem is null", -121);
    }
    if (th == null) {
      throw new FedmException("Method TagSelect_EvaFormat2: Parameter tagHandler is null", -121);
    }
    if ((tabItem.tagHandler instanceof FedmIscTagHandler_ISO14443) == false) {
      throw new FedmException("Method TagSelect_EvaFormat2: TagHandler in table is not of type ISO 14443", -131);
    }
    if ((th instanceof FedmIscTagHandler_ISO14443) == false) {
      throw new FedmException("Method TagSelect_EvaFormat2: Parameter tagHandler is not of type ISO 14443", -131);
    }
    
    // According to EVA2 specification: Transponder class information can be used directly
    
    switch (buffer[0] & 0x01) {
      case 0: { // ISO14443-3
        if (th.getTagHandlerType() == 40) {
          th.init();
          return th;
        }
        th = new FedmIscTagHandler_ISO14443_3 (this, tabItem);
        if (th != null) {
          tabItem.tagHandler = th;
          mapTagHandler.remove(tabItem.getUid());
          mapTagHandler.put (tabItem.getUid(), th);
          return th;
        }
        break;
      }
      case 1: { // ISO14443-4
        if (th.getTagHandlerType() == 50) {
          th.init();
          return th;
        }
        th = new FedmIscTagHandler_ISO14443_4 (this, tabItem);
        if (th != null) {
          tabItem.tagHandler = th;
          mapTagHandler.remove(tabItem.getUid());
          mapTagHandler.put (tabItem.getUid(), th);
          return th;
        }
        break;
      }
      default:
        break;
    }
    IntLogger.trace(4, methodName() + " Creation of TagHandler failed");
    throw new FedmException("Method TagSelect_EvaFormat2: Creation of TagHandler failed", -121);
  }
  
  // EVA Format 3 tag selected using TagHandler_ISO14443 class which is passed as
  // th parameter
  
  private FedmIscTagHandler tagSelect_EvaFormat3 (int index, FedmIscTagHandler th) throws FedmException {
    IntLogger.trace(0x2000010, methodName());
    byte[] buffer = new byte[1];
    // A single byte is read at address 2050. Its value chooses the handler class in the switch
    // below.
    buffer = getByteArrayData (2050, 1, 10);
    
    // Create TagHandler
    
    FedmIsoTableItem tabItem = (FedmIsoTableItem) getTableItem (index, 2);
    if (tabItem == null) {
      throw new FedmException("Method TagSelect_EvaFormat2: tableItem is null", -121);
    }
    if (th == null) {
      throw new FedmException("Method TagSelect_EvaFormat2: Parameter tagHandler is null", -121);
    }
    if ((tabItem.tagHandler instanceof FedmIscTagHandler_ISO14443) == false) {
      throw new FedmException("Method TagSelect_EvaFormat2: TagHandler in table is not of type ISO 14443", -131);
    }
    if ((th instanceof FedmIscTagHandler_ISO14443) == false) {
      throw new FedmException("Method TagSelect_EvaFormat2: Parameter tagHandler is not of type ISO 14443", -131);
    }
    
    switch (tabItem.optInfo & 0x03) {
        // according to EVA2 specification
      case 0: {
        // Values not listed here fall out of the switch and end in the creation-failed exception.
        switch (buffer[0]) {
          // MIFARE CLASSIC and MIFARE Plus S in Security Level 1
          case (byte)0x08: case (byte)0x09: {
            if (th.getTagHandlerType() == 43) {
              th.init();
              return th;
            }
            th = new FedmIscTagHandler_ISO14443_3_MIFARE_Classic (this, tabItem);
            if (th != null) {
              tabItem.tagHandler = th;
              mapTagHandler.remove(tabItem.getUid());
              mapTagHandler.put (tabItem.getUid(), th);
              return th;
            }
            break;
          }
          // MIFARE Plus X int SecLevel 1, MIFARE Plus S in SL2
          case (byte)0x10: case (byte)0x11: {
            if (th.getTagHandlerType() == 46) {
              th.init();
              return th;
            }
            th = new FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2 (this, tabItem);
            if (th != null) {
              tabItem.tagHandler = th;
              mapTagHandler.remove(tabItem.getUid());
              mapTagHandler.put (tabItem.getUid(), th);
              return th;
            }
            break;
          }
          case (byte)0x18: {
            if (th.getTagHandlerType() == 43) {
              th.init();
              return th;
            }
            th = new FedmIscTagHandler_ISO14443_3_MIFARE_Classic (this, tabItem);
            if (th != null) {
              tabItem.tagHandler = th;
              mapTagHandler.remove(tabItem.getUid());
              mapTagHandler.put (tabItem.getUid(), th);
              return th;
            }
            break;
          }
          case (byte)(0x88): {
            if (th.getTagHandlerType() == 43) {
              th.init();
              return th;
            }
            th = new FedmIscTagHandler_ISO14443_3_MIFARE_Classic (this, tabItem);
            if (th != null) {
              tabItem.tagHandler = th;
              mapTagHandler.remove(tabItem.getUid());
              mapTagHandler.put (tabItem.getUid(), th);
              return th;
            }
            break;
          }            
          // MY-D
          case 0x00:
          {
            if (th.getTagHandlerType() == 41) {
              
              th.init();
              return th;
            }
            th = new FedmIscTagHandler_ISO14443_3_Infineon_my_d (this, tabItem);
            if (th != null) {
              tabItem.tagHandler = th;
              mapTagHandler.remove(tabItem.getUid());
              mapTagHandler.put (tabItem.getUid(), th);
              return th;
            }
            break;
          }
        }
        break;
      }
      case 1: {
        if (tabItem.uid[7] == (byte)0x04) { // NXP
          switch (buffer[0]) {
            // MIFARE ULTRALIGHT
            case 0x00: {
              if (th.getTagHandlerType() == 44) {
                th.init();
                return th;
              }
              th = new FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight (this, tabItem);
              if (th != null) {
                tabItem.tagHandler = th;
                mapTagHandler.remove(tabItem.getUid());
                mapTagHandler.put (tabItem.getUid(), th);
                return th;
              }
              break;
            }
              // MIFARE CLASSIC, MIFARE Plus S in Security Level 1
            case (byte)0x08: case (byte)0x18: {
              if (th.getTagHandlerType() == 43) {
                th.init();
                return th;
              }
              th = new FedmIscTagHandler_ISO14443_3_MIFARE_Classic (this, tabItem);
              if (th != null) {
                tabItem.tagHandler = th;
                mapTagHandler.remove(tabItem.getUid());
                mapTagHandler.put (tabItem.getUid(), th);
                return th;
              }
              break;
            }
            // MIFARE Plus X int SecLevel 1, MIFARE Plus S in SL2
            case (byte)0x10: case (byte)0x11: {
              if (th.getTagHandlerType() == 46) {
                th.init();
                return th;
              }
              th = new FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2 (this, tabItem);
              if (th != null) {
                tabItem.tagHandler = th;
                mapTagHandler.remove(tabItem.getUid());
                mapTagHandler.put (tabItem.getUid(), th);
                return th;
              }
              break;
            }
          }
          break;
        } 
        // RFID tags from Infineon
        if ((tabItem.uid[7] != (byte)0x05) || ((tabItem.uid[6] & 0x30) != 0x30)) {
          return th;
        }
        if (th.getTagHandlerType() == 42) {
          th.init();
          return th;
        }
        th = new FedmIscTagHandler_ISO14443_3_Infineon_my_d_move (this, tabItem);
        if (th != null) {
          tabItem.tagHandler = th;
          mapTagHandler.remove(tabItem.getUid());
          mapTagHandler.put (tabItem.getUid(), th);
          return th;
        }
        th.init();
        return th;
      }
      default: break;
    }
    
    IntLogger.trace(4, methodName() + " Creation of TagHandler failed");
    throw new FedmException("Method TagSelect_EvaFormat3: Creation of TagHandler failed", -121);
  }
  
  public HashMap<String, FedmIscTagHandler> getTagList() {
    return mapTagHandler;
  }
  
  
  public FedmIscTagHandler getTagHandler(String strUID) {
    if (mapTagHandler.containsKey(strUID)) {
      return mapTagHandler.get(strUID);
    }
    else {
      return null;
    }
  }
  
  
  /** 
   * getSelectedTagHandler() gets the pointer to the actually selected tag handler class.
   *
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   * @return the TagHandler.
   */
  public synchronized FedmIscTagHandler getSelectedTagHandler() throws FedmException {
    // this function finds the table entry that is marked as selected, then gets the
    // tag handler from the Map of tag handlers (using the UID as identifier), and ensures that
    // its UID is in fact the one of the selected tag
    int pos=0;
    // This finds the first row of table 2 whose selected flag is set. The UID of that row is then
    // used to fetch the handler from the map.
    pos = findTableIndex (0, 2, 0x80000002, true);
    if (pos < 0) return null;
    
    String uid = getStringTableData (pos, 2, 0x08000002);
    
    if (mapTagHandler.containsKey(uid)==false) return null;
    FedmIscTagHandler tagHandler = (FedmIscTagHandler) mapTagHandler.get (uid);
    if(tagHandler != null) {
      // The handler's own UID must match the table's, otherwise null is returned. This prevents
      // returning a handler that belongs to a different row.
      if (tagHandler.getUid().equals(uid) == false) {
        return null;
      }
    }
    else {
      return null;
    }
    // The selected flag is set again on the handler's own table item, which may be a different
    // object from the row that was read.
    tagHandler.getTabItem().setData(0x80000002, true);
    return tagHandler;
  }
  
  
  // Access for non-addressed transponder commands, using the first table entry
  
  public synchronized FedmIscTagHandler createNonAddressedTagHandler (int iTagHandlerType) throws FedmException {
    IntLogger.trace(0x2000010, methodName(), 0x20, "TagHandlerType=0x" + FeHexConvert.integerToHexString(iTagHandlerType));
    
    FedmIsoTableItem tabItem = null;
    FedmIscTagHandler th = null;
    // Non-addressed access always works through table row 0. Whatever handler that row holds is
    // reused when it has the right class, and replaced otherwise.
    tabItem = (FedmIsoTableItem) getTableItem (0, 2);
    
    switch (iTagHandlerType) {
      case -536870912: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693 (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536739840:
      case -536608768:
      case -536412160:
      case -536354816:
      case -536346624:
      case -535429120:
      case -535429116: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_EM_4034) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_EM_4034 (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536739200: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_STM_LRIS2K) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_STM_LRIS2K (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536739136: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_STM_M24LR64R) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_STM_M24LR64R (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536738752: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_STM_LRIS64K) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_STM_LRIS64K (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536738368: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_STM_M24LRxxER) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_STM_M24LRxxER (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536731648: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_STM_LRI2K) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_STM_LRI2K (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536730624: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_STM_ST25DVxxK) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_STM_ST25DVxxK (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536608512: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_NXP_ICODE_SLI) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLI (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536608496: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536608488: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_NXP_ICODE_DNA) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_NXP_ICODE_DNA (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536608256: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536608240: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536608000: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536607984: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536543232: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_Infineon) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_Infineon (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536477697: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_Infineon_my_d) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_Infineon_my_d (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536379392: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case -536346623: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case 1:
      {
        // In this case, a new handler is not stored back into the table item, unlike the other
        // cases.
        if (tabItem.tagHandler == null) {
          th = new FedmIscTagHandler_ISO15693 (this, tabItem);
        }
        else {
          th = tabItem.tagHandler;
          tabItem.tagHandler = th;
        }
        break;
      }
      case 10: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_EPC_Class1_Gen2) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_EPC_Class1_Gen2 (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      case 20:
      case 30:
      case 31:
      case 32:
      case 33:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      {
        // These types reject non-addressed mode with -118. The log text uses the handler already
        // in row 0.
        IntLogger.trace(4, methodName() + " non-addressed mode is not supported by " + tabItem.tagHandler.getTagName());
        throw new FedmException("getNonAddressedTagHandler", -118);
      }
      case 100: {
        if (tabItem.tagHandler instanceof FedmIscTagHandler_ISO18000_3M3) {
          th = tabItem.tagHandler;
        }
        else {
          th = new FedmIscTagHandler_ISO18000_3M3 (this, tabItem);
          tabItem.tagHandler = th;
        }
        break;
      }
      default: {
        IntLogger.trace(4, methodName() + " Unknown TagHandler Type");
        throw new FedmException("getNonAddressedTagHandler", -155);
      }
    }
    if (th != null) {
      // This flag is set on every handler returned, including a reused one, so it stays set for
      // later addressed use of the same object.
      th.nonAddressedMode = true;
    }
    return th;
  }
  
  public synchronized FedmIscTagHandler Convert_EPC_C1_G2_TagHandler (FedmIscTagHandler tagHandler, byte cMfrCode, int iTagHandlerType) throws FedmException {
    
    IntLogger.trace(0x10010, "MfrCode=0x" + cMfrCode + "TagHandlerType=0x" + iTagHandlerType);
    
    try {
      if ((tagHandler instanceof FedmIscTagHandler_EPC_Class1_Gen2) == false) {
        IntLogger.trace(4, methodName() + "TagHandler is not of type EPC C1G2");
        throw new FedmException("Convert_EPC_C1_G2_TagHandler", -156);
      }
      // Every manufacturer code reaches the default branch, so this method always throws for an
      // EPC handler as well.
      switch (cMfrCode) {
        default:
          IntLogger.trace(4, methodName() + " Unsupported manufacturer code");
          throw new FedmException("Convert_EPC_C1_G2_TagHandler", -106);
      }
    } catch (FedmException ex) {
      throw ex;
    }
  }
  
  /**
   * Build the correct protocol array of the send command frame (Advanced or Standard)
   * 
   * @param protocol protocol with the send command frame data
   * @return byte stream for transmission to port
   */
  
  public byte[] buildSendProtocol (FeIscProtocol protocol) {
    // cmd string has to be built depending on cmd byte and data array, length twice depending on FRAME supported by reader
    IntLogger.trace(0x10010, methodName());
    
    int iPrtLength = 0;
    // The base length of 5 counts the length byte, bus address, command byte and the two CRC
    // bytes. With 3 data bytes, a standard frame is 8 bytes long.
    int iDataLength = 5;
    int iCheckSum = 0;
    
    // pos 0 = length
    // pos 1 = bus address
    // pos 2 = cmd byte
    
    if (protocol.sendData != null) {
      iDataLength += protocol.sendData.length;
    }
    
    // A standard frame carries its total length in one byte, so anything over 255 bytes cannot be
    // encoded and null is returned.
    if (protocol.protocolFrame == 1) {	//short frame format
      if (iDataLength > 0xFF) {
        return null;
      }
      iPrtLength = iDataLength;
      protocol.sendProtocol = new byte[iPrtLength];
      protocol.sendProtocol[0] = (byte)(iPrtLength & 0xFF);
      protocol.sendProtocol[1] = (protocol.busAddress);
      protocol.sendProtocol[2] = (protocol.cmdByte);
      if (protocol.sendData != null)
        System.arraycopy (protocol.sendData, 0, protocol.sendProtocol, 3, protocol.sendData.length);
      // The CRC is computed after the data copy while the last two bytes are still zero. This is
      // harmless because the checksum skips those two bytes.
      iCheckSum = calcCRC16CheckSum (protocol.sendProtocol, CRC16_POLYNOM, CRC16_PRESET, true, false);
      protocol.sendProtocol[iPrtLength - 2] = (byte)((iCheckSum & 0xFF00) >> 8);
      protocol.sendProtocol[iPrtLength - 1] = (byte)(iCheckSum & 0x00FF);	    
    }
    else if (protocol.protocolFrame == 2) {	//extended frame format
      // An advanced frame has a 0x02 marker followed by a two-byte length, giving a limit of
      // 65535. The frame is 2 bytes longer than the standard form for the same data: 3 data bytes
      // give 10 bytes.
      if (iDataLength > 0xFFFF) {
        return null;
      }
      iPrtLength = 2 + iDataLength;
      protocol.sendProtocol = new byte[iPrtLength];
      protocol.sendProtocol[0] = (byte)0x02;
      protocol.sendProtocol[1] = (byte)((iPrtLength & 0xFF00) >> 8); //  high byte of total frame length
      protocol.sendProtocol[2] = (byte)(iPrtLength & 0x00FF);	//  low byte of total frame length
      protocol.sendProtocol[3] = (protocol.busAddress);
      protocol.sendProtocol[4] = (protocol.cmdByte);
      if (protocol.sendData != null)
        System.arraycopy(protocol.sendData, 0, protocol.sendProtocol, 5, protocol.sendData.length);
      iCheckSum = calcCRC16CheckSum (protocol.sendProtocol, CRC16_POLYNOM, CRC16_PRESET, true, false);
      protocol.sendProtocol[iPrtLength - 2] = (byte)((iCheckSum & 0xFF00) >> 8);
      protocol.sendProtocol[iPrtLength - 1] = (byte)(iCheckSum & 0x00FF);
    }		
    
    // If protocolFrame is neither 1 nor 2, nothing is built, and whatever sendProtocol already
    // held is returned.
    return protocol.sendProtocol;
  }
  /**
   * Split the received protocol and returns the result of respond frame
   * 
   * @param protocol The protocol with the respond frame
   */
  public int splitRecProtocol (FeIscProtocol protocol) {
    IntLogger.trace(0x10010, methodName());
    // A null or empty receive buffer gives -109 before any index is read.
    if (protocol.recProtocol == null || protocol.recProtocol.length == 0) 
      return -109;
    
    int iPrtLength = 0;
    int iRecCRC16 = 0;
    int iCalcCRC16 = 0;
    // 1st byte is the protocol length
    
    if ((protocol.recProtocol[0] & 0xFF) >= 5) { // standard frame
      iPrtLength = protocol.recProtocol[0] & 0xFF;
      // The length byte must equal the received array length exactly. Truncated or padded frames
      // are rejected with -4030 before the CRC check.
      if (iPrtLength != protocol.recProtocol.length) {
        // length byte is not consistent with actual length
        IntLogger.trace(4, methodName() + " " + getErrorText(-4030));
        return -4030;
      }
      iCalcCRC16 = calcCRC16CheckSum (protocol.recProtocol, CRC16_POLYNOM, CRC16_PRESET, true, false);
      iRecCRC16 = ((protocol.recProtocol[protocol.recProtocol.length - 2] & 0xFF) << 8) | ((protocol.recProtocol[protocol.recProtocol.length - 1]) & 0xFF); 
      if (iRecCRC16 != iCalcCRC16) {
        IntLogger.trace(4, methodName() + " " + getErrorText(-4031));
        return -4031;
      }
      // Use public members from FeIscProtocol class
      protocol.busAddress = (byte)(protocol.recProtocol[1] & 0xFF);
      protocol.cmdByte = protocol.recProtocol[2];
      // For a standard frame, data sits between the status byte and the CRC: 1 length, 1 address,
      // 1 command, 1 status and 2 CRC bytes. A 7-byte frame yields 1 data byte, and a 6-byte frame
      // yields null.
      if (iPrtLength - 6 > 0) {
        protocol.recData = new byte[iPrtLength - 6];	// 1 len, 1 adr, 1 cmd, 1 status, 2 crc
        for (int i = 0; i < iPrtLength - 6; i++) {
          protocol.recData[i] = protocol.recProtocol[i + 4];
        }
      }
      else {
        protocol.recData = null;
      }		
      // The return value is either the reader's status byte (0..255) or one of the negative codes
      // above. Callers can tell them apart by sign.
      return (protocol.recProtocol[3] & 0xFF);	// status byte
    }
    else if (protocol.recProtocol[0] == 0x02) {	// extended frame format with 3 bytes prefix
      // The advanced frame length is big-endian in bytes 1 and 2. For example, bytes 0x00 0x0A
      // mean a 10-byte frame.
      iPrtLength = ((protocol.recProtocol[1] & 0xFF) << 8) + (protocol.recProtocol[2] & 0x00FF);
      
      if (iPrtLength != protocol.recProtocol.length) {
        // length bytes are not consistent with actual length
        IntLogger.trace(4, methodName() + " " + getErrorText(-4030));
        return -4030;
      }
      iCalcCRC16 = calcCRC16CheckSum (protocol.recProtocol, CRC16_POLYNOM, CRC16_PRESET, true, false);
      iRecCRC16 = ((protocol.recProtocol[protocol.recProtocol.length - 2] & 0xFF) << 8) | ((protocol.recProtocol[protocol.recProtocol.length - 1]) & 0xFF); 
      if (iRecCRC16 != iCalcCRC16) {
        IntLogger.trace(4, methodName() + " " + getErrorText(-4031));
        return -4031;
      }
      // Use public members from FeIscProtocol class
      protocol.busAddress = (byte)(protocol.recProtocol[3] & 0xFF);
      
      protocol.cmdByte = protocol.recProtocol[4];
      
      // The advanced layout has 3 length bytes, then address, command, status and 2 CRC bytes, so
      // data starts at index 6. A 9-byte frame yields 1 data byte.
      if (iPrtLength - 8 > 0) {
        protocol.recData = new byte[iPrtLength - 8];	// 3 len, 1 adr, 1 cmd, 1 status, 2 crc
        for (int i = 0; i < iPrtLength - 8; i++) {
          protocol.recData[i] = protocol.recProtocol[i + 6];
        }
      }
      else {
        protocol.recData = null;
      }		
      return (protocol.recProtocol[5] & 0xFF);	// status byte
    }
    else {
      // length byte is not valid at all or from other not supported device
      IntLogger.trace(4, methodName() + " " + getErrorText(-4030));
      return -4030;
    }
  }  
  
  /**
   * The function calculates the CRC16 checksum over all bytes except the last two
   *
   * @param cbBlock Array of data over which the checksum will be calculated.
   * @param wPolynom Polynom of the CRC calculation.
   * @param wPreset Preset value of the CRC calculation.
   * @param reflectIn If <code>true</code>, the bytes of the result are swapped.
   * @param reflectOut If <code>true</code>, the bits of the result are reversed.
   * @return The calculated integer CRC16 checksum.
   *
   */
  int calcCRC16CheckSum(byte[] cbBlock, int wPolynom, int wPreset, boolean reflectIn, boolean reflectOut) {

    int wCRC = wPreset;
    int wChar;
    wChar = 0;

    // The checksum runs over every byte except the last two, so a frame can be passed in with its
    // two CRC slots already allocated. Their contents do not affect the result. For example, an
    // 8-byte frame is checked over bytes 0 to 5 only.
    for (int i = 0; i < cbBlock.length - 2; i++) {

      wChar = cbBlock[i] & 0xFF;

      // This is the bit-reflected (LSB-first) CRC16 form. Each byte is XORed into the low end of
      // the register, and the polynomial is applied on right shifts.
      wCRC = wCRC ^ wChar;

      for ( int j=0 ;j < 8; j++ ) {
        if ((wCRC & 1) != 0) {
          wCRC = (wCRC >> 1) ^ wPolynom;
        } else {
          wCRC = wCRC >> 1;
        }
      }
    }

    // Callers pass reflectIn = true, so the returned value has its two bytes swapped. Writing the
    // "high" byte first therefore puts the raw register's low byte on the wire first.
    if(reflectIn == true)
      wCRC = byteReverseInWord(wCRC);
    // bit reversing of remainder
    if(reflectOut == true)
      wCRC = bitReverseInWord(wCRC);

    // Masking keeps the result in 0..0xFFFF. It also undoes sign extension from the short returned
    // by the reverse helpers.
    return wCRC & 0xFFFF;
  }
  
  /** 
   * byteReverseInWord.
   *
   * @param iInWord Integerinput.
   * @return iOutWord
   */
  short byteReverseInWord(int iInWord) {
    short iOutWord = 0;
    short iMask = 0xFF;

    // This swaps the two low bytes of the word, so 0x1234 becomes 0x3412. The result is a short,
    // so values with the top bit set come back negative until the caller masks them.
    iOutWord = (short)(((iInWord & iMask) << 8) + ((iInWord & (iMask << 8)) >> 8));
    return iOutWord;
  }
  
  
  /** 
   * bitReverseInWord.
   *
   * @param iInWord Integerinput.
   * @return iOutWord
   */
  short bitReverseInWord(int iInWord) {
    short iOutWord = 0;
    short iMask = 1;
    short iReverseMask2 = (short)0x8000;

    // This mirrors the 16 low bits, so bit 0 moves to bit 15 and bit 15 to bit 0. For example,
    // 0x0001 becomes 0x8000 and 0x00F0 becomes 0x0F00.
    for (int i=0; i<16; i++) {
      if ((iInWord & iMask) != 0) {
        iOutWord |= iReverseMask2;
      }
      iMask *= 2;
      // The unsigned shift on the masked value keeps the moving mask a single bit. A signed shift
      // of 0x8000 as a short would smear the sign bit.
      iReverseMask2 = (short)((iReverseMask2 & 0xFFFF) >>> 1);
    }
    return iOutWord;
  }
  
  
  /** 
   * Transfer the complete library-configuration to or from a file or a Registry-Key.
   *
   * @param i_bRead Read or write <code>TRUE</code> = from File.
   * @param strFileNameOrRegistryKey Name of the file or the Registry-Key.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int serialize(boolean i_bRead, String strFileNameOrRegistryKey) throws FedmException {
    
    IntLogger.trace(0x10010, methodName(), 0x20, "Read=" + i_bRead + ", Filename=" + strFileNameOrRegistryKey);
    
    return Serialize (handle, i_bRead, strFileNameOrRegistryKey);
  }
  
  
  /** 
   * Transfers the reader configuration from an XML file.
   *
   * @param strFileName Name of the XML file.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */ 
  public int transferXmlFileToReaderCfg(String strFileName) throws FedmException {
    
    IntLogger.trace(0x10010, methodName(), 0x20, "Filename=" + strFileName);
    
    return TransferXmlFileToReaderCfg (handle, strFileName);
  }

  /** 
   * Transfers the reader configuration to an XML file.
   *
   * @param strFileName Name of the XML file.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */  
  public int transferReaderCfgToXmlFile(String strFileName) throws FedmException { 
    IntLogger.trace(0x1000010, methodName(), 0x20, "Filename=" + strFileName);
    
    return TransferReaderCfgToXmlFile (handle, strFileName);
  }
  
  
  /** 
   * Receives the last error code.
   *
   * @return Error code.
   */
  public int getLastError() {
    return GetLastError (handle);
  }
  
  
  /** 
   * Requests the last set status byte.
   *
   * @return Status byte.
   */
  public int getLastStatus() {
    return GetLastStatus (handle);
  }

  
  /** 
   * Output of the error text according to the given error code.
   *
   * @param i_ErrorCode Error code.
   * @return String Error text.
   */
  public String getErrorText (int i_ErrorCode) {
    return GetErrorText (handle, i_ErrorCode);
  }
  
  
  /** 
   * Output of the status text according to the given status code.
   *
   * @param i_bStatus Status byte.
   * @return String Error text.
   */
  public String getStatusText (int i_bStatus) {
    return GetStatusText (handle, (byte)i_bStatus);
  }
  

  /** 
   * Returns the version string of the native library used by that DLL wrapper
   *
   * @return Version string.
   */
  public String getNativeLibVersion() {
    return GetLibVersion (handle);
  }
  
  
  /** 
   * Allows to get application data out of the logical device model.
   * @param strID Identifier string.
   * @return Data value.
   */
  public boolean getBooleanData(String strID) {
    boolean[] bData = new boolean[1];
    
    GetData (handle, strID, bData);
    return bData[0];
  }
  
  
  /** 
   * Allows to get application data out of the logical device model.
   * @param strID Identifier string.
   * @return Data value.
   */
  public byte getByteData(String strID) {
    byte[] bData = new byte[1];
    
    GetData (handle, strID, bData);
    return bData[0];
  }
  
  
  /** 
   * Allows to get application data out of the logical device model.
   * @param strID Identifier string.
   * @return Data value.
   */
  public byte[] getByteArrayData(String strID) {
    // The byte count is derived from the identifier string. A count of zero or less returns null
    // without calling native code.
    int iByteCnt = FeMethods.getByteCntOfID(strID);

    if (iByteCnt <= 0)
    	return null;
    
    byte[] cbData = new byte[iByteCnt];
    
    GetData(handle, strID, cbData);
    return cbData;
  }
  
  
  /** 
   * Allows to get application data out of the logical device model.
   * @param strID Identifier string.
   * @return Data value.
   */
  public int getIntegerData(String strID) {
    int[] iData = new int[1];
    
    GetData (handle, strID, iData);
    return iData[0];
  }
  
  
  /** 
   * Allows to get application data out of the logical device model.
   * @param strID Identifier string.
   * @return Data value.
   */
  public long getLongData(String strID) {
    long[] lData = new long[1];
    
    GetData (handle, strID, lData);
    return lData[0];
  }
    
  
  /** 
   * Allows to get application data out of the logical device model.
   * @param strID Identifier string.
   * @return Data value.
   */
  public String getStringData(String strID) {
	return  GetStringData (handle, strID);
  }
  
  
  /** 
   * Allows to get application data out of the logical device model.
   * @param i_iAdr Address.
   * @param i_iByteCount Length.
   * @param i_iMemID Memory identifier<br>
   * @return Data value.
   */
  public byte[] getByteArrayData (int i_iAdr, int i_iByteCount, int i_iMemID) {
    
    byte[] cbData = new byte[i_iByteCount];
    
    GetData (handle, i_iAdr, cbData, i_iByteCount, i_iMemID);
    return cbData;
  }
  
  
  /** 
   * Allows to set application data.
   * @param strID Identifier string.
   * @param i_bValue Data value.
   */
  public int setData(String strID, boolean i_bValue) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ID=" + strID + ", bool Data=" + i_bValue);
    
    return SetData (handle, strID, i_bValue);
  }
  
  
  /** 
   * Allows to set application data.
   * @param strID Identifier string.
   * @param i_bValue Data value.
   */
  public int setData(String strID, byte i_bValue) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ID=" + strID + ", byte Data=" + i_bValue);
    
    return SetData (handle, strID, i_bValue);
  }
    
  
  /** 
   * Allows to set application data.
   * @param strID Identifier string.
   * @param i_bValue Data value.
   */
  public int setData(String strID, byte[] i_bValue) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ID=" + strID + ", byte[] Data=" + FeHexConvert.byteArrayToHexString(i_bValue));
    
    return SetData (handle, strID, i_bValue);
  }
  
  
  /** 
   * Allows to set application data out of the logical device model.
   * @param strID Identifier string.
   * @param i_lValue Data value.
   */
  public int setData(String strID, int i_lValue) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ID=" + strID + ", int Data=" + i_lValue);
    
    return SetData (handle, strID, i_lValue);
  }
  
  
  /** 
   * Allows to set application data out of the logical device model.
   * @param strID Identifier string.
   * @param i_lValue Data value.
   */
  public int setData(String strID, long i_lValue) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ID=" + strID + ", long Data=" + i_lValue);
    
    return SetData (handle, strID, i_lValue);
  }
    
  
  /** 
   * Allows to set application data out of the logical device model.
   * @param strID Identifier string<br>
   * (format: <code>" aa bb cc dd "</code>).
   * @param i_strData Data value.
   */
  public int setData(String strID, String i_strData) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ID=" + strID + ", String Data=" + i_strData);
    
    return SetData (handle, strID, i_strData);
  }
    
  
  /** 
   * Allows to get configuration parameter for the library.<br>
   * This DOES NOT have anything to do with the configuration of connected readers
   * Use SendProtocol() for this reason instead
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @return Configuration value.
   */
  public boolean getConfigParaAsBoolean(String i_strOption, boolean i_bEEPROM) {
    boolean[] bData = new boolean[1];
    
    GetConfigPara (handle, i_strOption, bData, i_bEEPROM);
    return bData[0];
  }
  
  
  /** 
   * Allows to get configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @return Configuration value.
   */
  public byte getConfigParaAsByte(String i_strOption, boolean i_bEEPROM) {
    byte[] bData = new byte[1];
    
    GetConfigPara (handle, i_strOption, bData, i_bEEPROM);
    return bData[0];
  }
  
  
  /** 
   * Allows to get configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @return Configuration value.
   */
  public byte[] getConfigParaAsByteArray(String i_strOption, boolean i_bEEPROM) {
    // The buffer is sized from the native option length. A length of zero or less gives null.
    int iLength = GetConfigParaLength (handle, i_strOption);
    
    if (iLength <= 0)
		return null;
    
    byte[] cbData = new byte[iLength];
    
    GetConfigPara (handle, i_strOption, cbData, i_bEEPROM);
    return cbData;
  }
  
  
  /** 
   * Allows to get configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @return Configuration value.
   */
  public int getConfigParaAsInteger(String i_strOption, boolean i_bEEPROM) {
    int[] iData = new int[1];
    
    GetConfigPara (handle, i_strOption, iData, i_bEEPROM);
    return iData[0];
  }


  /** 
   * Allows to get configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @return Configuration value.
   */
  public long getConfigParaAsLong(String i_strOption, boolean i_bEEPROM) {
    long[] lData = new long[1];
    
    GetConfigPara (handle, i_strOption, lData, i_bEEPROM);
    return lData[0];
  }
  
  
  /** 
   * Allows to get configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @return Configuration value.
   */
  public String getConfigParaAsString (String i_strOption, boolean i_bEEPROM) {
	return  GetStringConfigPara (handle, i_strOption, i_bEEPROM);
  }


  /** 
   * Allows to set configuration parameter for the library.<br>
   * This DOES NOT have anything to do with the configuration of connected readers
   * Use SendProtocol() for this reason instead
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @param i_bValue Configuration value.
   */
  public int setConfigPara (String i_strOption, boolean i_bValue, boolean i_bEEPROM) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ParaName=" + i_strOption + ", bool Data=" + i_bValue + ", EEPROM=" + i_bEEPROM);
    
    return SetConfigPara (handle, i_strOption, i_bValue, i_bEEPROM);
  }
  
  
  /** 
   * Allows to set configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @param i_bValue Configuration value.
   */
  public int setConfigPara (String i_strOption, byte i_bValue, boolean i_bEEPROM) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ParaName=" + i_strOption + ", byte Data=" + i_bValue + ", EEPROM=" + i_bEEPROM);
    
    return SetConfigPara (handle, i_strOption, i_bValue, i_bEEPROM);
  }
  
  
  /** 
   * Allows to set configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @param i_bValue Configuration value.
   */
  public int setConfigPara (String i_strOption, byte[] i_bValue, boolean i_bEEPROM) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ParaName=" + i_strOption + ", byte[] Data=" + FeHexConvert.byteArrayToHexString(i_bValue) + ", EEPROM=" + i_bEEPROM);
    
    return SetConfigPara (handle, i_strOption, i_bValue, i_bEEPROM);
  }
  
  
  /** 
   * Allows to set configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @param i_lValue Configuration value.
   */
  public int setConfigPara (String i_strOption, int i_lValue, boolean i_bEEPROM) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ParaName=" + i_strOption + ", int Data=" + i_lValue + ", EEPROM=" + i_bEEPROM);
    
    return SetConfigPara (handle, i_strOption, i_lValue, i_bEEPROM);
  }
  
  
  /** 
   * Allows to set configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @param i_lValue Configuration value.
   */
  public int setConfigPara (String i_strOption, long i_lValue, boolean i_bEEPROM) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ParaName=" + i_strOption + ", long Data=" + i_lValue + ", EEPROM=" + i_bEEPROM);
    
    return SetConfigPara (handle, i_strOption, i_lValue, i_bEEPROM);
  }
  
  
  /** 
   * Allows to set configuration parameter for the library
   * @param i_strOption Configuration Item<br>
   * @param i_bEEPROM Read or write <code>TRUE</code> = from EEPROM.
   * @param i_strValue Configuration value.
   */
  public int setConfigPara (String i_strOption, String i_strValue, boolean i_bEEPROM) {
    IntLogger.trace(0x10010, methodName(), 0x20, "ParaName=" + i_strOption + ", String Data=" + i_strValue + ", EEPROM=" + i_bEEPROM);
    
    return SetConfigPara (handle, i_strOption, i_strValue, i_bEEPROM);
  }
  
  
  /** 
   * Receives a single tabel line out of the read out reader table, 
   * and bringing it into a FEDM container.
   *
   * @param index Index of table entery.
   * @param tableId FEDM table ID.
   * @return FE table item.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public synchronized FedmTableItem getTableItem(int index,int tableId) throws FedmException {
    FedmTableItem tabItem = GetTableItem (handle, index,tableId);
    
    // Table items are returned from native code without the Java-side links. Table 2 items also
    // get the reader reference and a handler built for them, which the tag code relies on.
    if(tableId == 1) {
      ((FedmBrmTableItem)tabItem).setLogger(IntLogger);
    }
    else if(tableId == 2) {
      ((FedmIsoTableItem)tabItem).setLogger(IntLogger);
      ((FedmIsoTableItem)tabItem).setReader(this);
      ((FedmIsoTableItem)tabItem).CreateTagHandler();
    }
    return tabItem;
  }
  
  
  /** 
   * Sets a single entry on the specified position in the table.
   *
   * @param i_iAdr Entry number. 	
   * @param i_Data Table Item.
   * @return last error code.
   */
  public int setTableItem(int i_iAdr, FedmTableItem i_Data) {
    IntLogger.trace(0x10010, methodName(), 0x20, "Index=" + i_iAdr);
    
    SetTableItem (handle, i_iAdr, i_Data);
    return getLastError();
  }
  
  
  /** 
   * Receives a complete tabel out of the read out reader table, 
   * and bringing it into a FEDM container.
   *
   * @param i_iTableType FEDM Table ID.
   * @return FE container.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public synchronized FedmTableItem[] getTable(int i_iTableType) throws FedmException {
    FedmTableItem[] tableItems = null;
    
    tableItems = GetTable (handle, i_iTableType);
    
    if(i_iTableType == 1) {
      for(int i = 0; i < tableItems.length; i++) {
        ((FedmBrmTableItem)tableItems[i]).setLogger(IntLogger);
      }
    }
    else if(i_iTableType == 2) {
      for(int i = 0; i < tableItems.length; i++) {
    	  ((FedmIsoTableItem)tableItems[i]).setLogger(IntLogger);
    	  ((FedmIsoTableItem)tableItems[i]).setReader(this);
    	  ((FedmIsoTableItem)tableItems[i]).CreateTagHandler();
      }
    }
    return tableItems;
  }
  
  
  /** 
   * Sets the complete tabel in local container.
   *
   * @param i_Data FE table item.
   * @return 0 if successful, a negative error code otherwise.
   */
  public int setTable (FedmTableItem[] i_Data) {
    IntLogger.trace(0x10010, methodName());
    
    // Only the first element's identifier is checked, so an empty array throws. BRM tables cannot
    // be written back and return -118.
    if(i_Data[0].getIdentifier().equals("BRM")) {
      return -118;
    }
    else if(i_Data[0].getIdentifier().equals("ISO")) {
      SetTable (handle, (FedmIsoTableItem[])i_Data);
      return 0;
    }
    else {
      return -124;
    }
  }
  
  
  /** 
   * Specifies the maximum number of elements for the particular table.
   *
   * @param i_iTableID FEDM table ID.
   * @return Table size.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public int getTableSize(int i_iTableID) throws FedmException {
    return GetTableSize (handle, i_iTableID);
  }
  
  
  /** 
   * Sets the table size.
   *
   * @param i_iTableID FEDM table ID.
   * @param i_iTableActiveSize number of elements in the table.
   * @throws FedmException Encapsulates all errors which can be thrown from MIDDLEWARE.
   */
  public void setTableSize(int i_iTableID, int i_iTableActiveSize) throws FedmException {
    IntLogger.trace(0x80010, methodName(), 0x20, "TableID=" + i_iTableID + ", " + "Size=" + i_iTableActiveSize);

    SetTableSize (handle, i_iTableID, i_iTableActiveSize);
    return;
  }
  
  
  /** 
   * Speichert die Tabellenl&auml;nge, mit der die Tabelle arbeitet. 
   * Dies ist die Gr&ouml;&szlig;e der von der Tabelle reservierten
   * Speicherl&auml;nge.
   *
   * @param i_iTableID FEDM table ID.
   * @param i_iTableActiveSize number of elements in the table.
   * @param i_iTableReadBlockCnt Count of read elements.
   * @param i_iTableReadBlockSize Length of every element.
   * @param i_iTableWriteBlockCnt Count of written elements.
   * @param i_iTableWriteBlockSize Length of every written element.
   * @throws FedmException Encapsulates all errors which can be thrown from MIDDLEWARE.
   */
  public void setTableSize (int i_iTableID, int i_iTableActiveSize
    , int i_iTableReadBlockCnt, int i_iTableReadBlockSize
    , int i_iTableWriteBlockCnt, int i_iTableWriteBlockSize) throws FedmException
  {
    IntLogger.trace(0x80010, methodName(), 0x20, "TableID=" + i_iTableID 
      + ", " + "Size=" + i_iTableActiveSize + ", " + "rxDB_BlockCount" + i_iTableReadBlockCnt 
      + ", " + "rxDB_BlockSize" + i_iTableReadBlockSize + ", " + "txDB_BlockCount" + i_iTableWriteBlockCnt 
      + ", " + "txDB_BlockSize" + i_iTableWriteBlockSize);

    SetTableSize (handle, i_iTableID, i_iTableActiveSize, i_iTableReadBlockCnt, i_iTableReadBlockSize, i_iTableWriteBlockCnt, i_iTableWriteBlockSize);
    return;
  }
  
  
  /** 
   * Returns the current number valid entries within the table.
   *
   * @param i_iTableID FEDM table ID.
   * @return Number of the valid entries in the table.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public int getTableLength (int i_iTableID) throws FedmException {
    return GetTableLength (handle, i_iTableID);
  }
  
  
  /** 
   * Speichert die Anzahl von Tabelleneintr&auml;ge, mit denen die Tabelle arbeitet.
   *
   * @param i_iNewTableLength Number of the entries in the table  for the is table. 
   * @param i_iTableID FEDM table ID.
   * @return Status Code.
   */
  public int setTableLength (int i_iTableID, int i_iNewTableLength) throws FedmException {
    IntLogger.trace(0x80010, methodName(), 0x20, "TableID=" + i_iTableID + ", " + "Length=" + i_iNewTableLength);
    
    return SetTableLength (handle, i_iTableID, i_iNewTableLength);
  }
  
  
  /** 
   * Deletes all entries in the specified table
   *
   * @param tableId FEDM table ID.
   * @return Status Code.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public int deleteTable (int tableId) throws FedmException {
    IntLogger.trace(0x40010, methodName(), 0x20, "TableID=" + tableId);
    
    // The -1 argument is passed through to ResetTable for every table id.
    int iReturn = ResetTable (handle, tableId, -1);
    return iReturn;
  }
  
  
  /** 
   * Allows to get transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID FEDM table ID.
   * @param iMemID Memory ID.
   * @return Data value.
   */
  public boolean getBooleanTableData(int iIndex, int iTableID, int iMemID) {
    boolean[] bData = new boolean[1];
    
    GetTableData (handle, iIndex, iTableID, iMemID, bData);
    return bData[0];
  }
  
  
  /** 
   * Allows to get transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID FEDM table ID.
   * @param iMemID Memory ID.
   * @return Data value.
   */
  public byte getByteTableData (int iIndex, int iTableID, int iMemID) {
    byte[] cbData = new byte[1];
    
    GetTableData (handle, iIndex, iTableID, iMemID, cbData);
    return cbData[0];
  }
  
  
  /** 
   * Allows to get transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID FEDM table ID.
   * @param iMemID Memory ID.
   * @param iBlockAdr Block address.
   * @return Data value.
   */
  public byte[] getByteArrayTableData(int iIndex, int iTableID, int iMemID, int iBlockAdr) {
    int[] iByteCount = new int[1];
    // This memory id is always treated as one byte per block. Other ids take their block size from
    // the table item.
    if (iMemID == 0x04000003) {
      iByteCount[0] = 1;
    }
    else {
      GetTableData (handle, iIndex, iTableID, 0x04000004, iByteCount);
    }
    byte[] cbData = new byte[iByteCount[0]];
    
    GetTableData (handle, iIndex, iTableID, iMemID, iBlockAdr, cbData);
    return cbData;
  }

  
  /** 
   * Allows to get transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID FEDM table ID.
   * @param iMemID Memory ID.
   * @param iBlockAdr Block address.
   * @param iBlockCnt Block count.
   * @return Data value.
   */
  public byte[] getByteArrayTableData(int iIndex, int iTableID, int iMemID, int iBlockAdr, int iBlockCnt) throws FedmException {
    int[] iByteCount = new int[1];
    if (iMemID == 0x04000003) {
      iByteCount[0] = 1;
    }
    else {
      GetTableData (handle, iIndex, iTableID, 0x04000004, iByteCount);
    }
    
    // A block size of zero would produce an empty result, so -101 is thrown instead.
    if (iByteCount[0] == 0) {
    	throw new FedmException(getErrorText(-101), -101);
    }
    int iBlockCounter = 0;
    byte[] cbTmp = new byte[iByteCount[0]];
    // The result holds iBlockCnt blocks back to back. With a 4-byte block size, reading 3 blocks
    // from address 10 gives 12 bytes from blocks 10, 11 and 12.
    byte[] cbData = new byte[iByteCount[0] * iBlockCnt];
    for (iBlockCounter = 0; iBlockCounter < iBlockCnt; iBlockCounter++)
    {
      GetTableData (handle, iIndex, iTableID, iMemID, iBlockAdr + iBlockCounter, cbTmp);
      for (int k = 0; k < iByteCount[0]; k++)
      {
        cbData[(iBlockCounter * iByteCount[0]) + k] = cbTmp[k];
      }
    }
    return cbData;
  }
  
  /** 
   * Allows to get transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID FEDM table ID.
   * @param iMemID Memory ID.
   * @return Data value.
   */
  public int getIntegerTableData(int iIndex, int iTableID, int iMemID) {
    int[] iData = new int[1];
    
    GetTableData (handle, iIndex, iTableID, iMemID, iData);
    return iData[0];
  }
  
 
  /** 
   * Allows to get transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID FEDM table ID.
   * @param iMemID Memory ID.
   * @return Data value.
   */
  public long getLongTableData(int iIndex, int iTableID, int iMemID) {
    long[] lData = new long[1];
    
    GetTableData (handle, iIndex, iTableID, iMemID, lData);
    return lData[0];
  }
  
 
  /** 
   * Allows to get transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID FEDM table ID.
   * @param iMemID Memory ID.
   * @return Data value.
   */
  public String getStringTableData(int iIndex, int iTableID, int iMemID) {
	return  GetStringTableData (handle, iIndex, iTableID, iMemID);
  }
 
  
  /** 
   * Allows to get transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID FEDM table ID.
   * @param iMemID Memory ID.
   * @param iBlockAdr Block address.
   * @return Data value.
   */
  public String getStringTableData(int iIndex, int iTableID, int iMemID, int iBlockAdr) {
	return  GetStringTableData (handle, iIndex, iTableID, iMemID, iBlockAdr);
  }
  

  /** 
   * Allows to set transponder data.
   * @param iIndex Address Index.
   * @param iTableID / FEDM table ID.
   * @param iMemID Memory ID.
   * @param i_bData Data value.
   */
  public int setTableData(int iIndex, int iTableID, int iMemID, boolean i_bData) {
    IntLogger.trace(0x10010, methodName(), 0x20, "TableID=" + iTableID + ", DataID=0x" + FeHexConvert.integerToHexString(iMemID) + ", bool Data=" + i_bData);
    
    return SetTableData (handle, iIndex, iTableID, iMemID, i_bData);
  }
  
  
  /** 
   * Allows to set transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID / FEDM table ID.
   * @param iMemID Memory ID.
   * @param i_bData Data value.
   */
  public int setTableData(int iIndex, int iTableID, int iMemID, byte i_bData) {
    IntLogger.trace(0x10010, methodName(), 0x20, "TableID=" + iTableID + ", DataID=0x" + FeHexConvert.integerToHexString(iMemID) + ", byte Data=" + i_bData);
    
    return SetTableData (handle, iIndex, iTableID, iMemID, i_bData);
  }
  
  
  /** 
   * Allows to set transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID / FEDM table ID.
   * @param iMemID Memory ID.
   * @param i_lData Data value.
   */
  public int setTableData(int iIndex, int iTableID, int iMemID, int i_lData) {
    IntLogger.trace(0x10010, methodName(), 0x20, "TableID=" + iTableID + ", DataID=0x" + FeHexConvert.integerToHexString(iMemID) + ", int Data=" + i_lData);
    
    return SetTableData (handle, iIndex, iTableID, iMemID, i_lData);
  }
  
  
  /** 
   * Allows to set transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID / FEDM table ID.
   * @param iMemID Memory ID.
   * @param i_lData Data value.
   */
  public int setTableData(int iIndex, int iTableID, int iMemID, long i_lData) {
    IntLogger.trace(0x10010, methodName(), 0x20, "TableID=" + iTableID + ", DataID=0x" + FeHexConvert.integerToHexString(iMemID) + ", long Data=" + i_lData);
    
    return SetTableData (handle, iIndex, iTableID, iMemID, i_lData);
  }
 
  
  /** 
   * Allows to set transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID / FEDM table ID.
   * @param iMemID Memory ID.
   * @param strData Data value.
   */
  public int setTableData(int iIndex, int iTableID, int iMemID, String strData) {
    IntLogger.trace(0x10010, methodName(), 0x20, "TableID=" + iTableID + ", DataID=0x" + FeHexConvert.integerToHexString(iMemID) + ", String Data=" + strData);
    
    return SetTableData (handle, iIndex, iTableID, iMemID, strData);
  }
    
  
  /** 
   * Allows to set transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID / FEDM table ID.
   * @param iMemID Memory ID.
   * @param iBlockAdr Block address.
   * @param strData Data value.
   */
  public int setTableData(int iIndex, int iTableID, int iMemID, int iBlockAdr, String strData) {
    IntLogger.trace(0x10010, methodName(), 0x20, "TableID=" + iTableID + ", DataID=0x" + FeHexConvert.integerToHexString(iMemID) + ", BlockNr=" + iBlockAdr + ", String Data=" + strData);
    
    return SetTableData (handle, iIndex, iTableID, iMemID, iBlockAdr, strData);
  }
  
  
  /** 
   * Allows to set transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID / FEDM table ID.
   * @param iMemID Memory ID.
   * @param iBlockAdr Block address.
   * @param cbData Data value.
   */
  public int setTableData(int iIndex, int iTableID, int iMemID, int iBlockAdr, byte[] cbData) {
    IntLogger.trace(0x10010, methodName(), 0x20, "TableID=" + iTableID + ", DataID=0x" + FeHexConvert.integerToHexString(iMemID) + ", BlockNr=" + iBlockAdr + ", byte[] Data=" + FeHexConvert.byteArrayToHexString(cbData));
    
    return SetTableData (handle, iIndex, iTableID, iMemID, iBlockAdr, cbData);
  }
  
  
  /** 
   * Allows to set transponder data.
   *
   * @param iIndex Address Index.
   * @param iTableID / FEDM table ID.
   * @param iMemID Memory ID.
   * @param iBlockAdr Block address.
   * @param iBlockCnt Block count.
   * @param iBlockLen Block length.
   * @param cbData Data value.
   * @return Status (Fehler := negativ, Meldung := Null, Erfolg := positiv).
   */
  public int setTableData(int iIndex, int iTableID, int iMemID, int iBlockAdr, int iBlockCnt, int iBlockLen, byte[] cbData) throws FedmException {
    IntLogger.trace(0x10010, methodName(), 0x20, "TableID=" + iTableID + ", DataID=0x" + FeHexConvert.integerToHexString(iMemID) + ", BlockNr=" + iBlockAdr + ", BlockCount=" + iBlockCnt + ", BlockSize=" + iBlockLen + ", byte[] Data=" + FeHexConvert.byteArrayToHexString(cbData));
    
    int iBlockCounter = 0;
    int iByteCounter = 0;
    int iReturn = 0;
    byte[] cbTmp = null;
    
    // The data must cover at least blockCnt x blockLen bytes, otherwise -105 is thrown. Extra
    // trailing bytes are ignored by the per-block loop.
    if (cbData.length < iBlockCnt * iBlockLen) {
    	IntLogger.trace(4, methodName() + " - data.GetLength(0) < blockCnt * blockSize");
    	throw new FedmException(getErrorText(-105), -105);
    }
    
    cbTmp = new byte[iBlockLen];
    
    for (iBlockCounter = 0; iBlockCounter < iBlockCnt; iBlockCounter++) {
      for (iByteCounter = 0; iByteCounter < iBlockLen; iByteCounter++) {
        cbTmp[iByteCounter] = cbData[(iBlockCounter * iBlockLen) +  iByteCounter];
      }
      
      // Each block is written separately at iBlockAdr + n, and the first negative result aborts
      // with an exception. Blocks written before the failure stay written.
      iReturn = setTableData (iIndex, iTableID, iMemID, iBlockAdr + iBlockCounter, cbTmp);
      if (iReturn < 0) {
    	  throw new FedmException(getErrorText(iReturn), iReturn);
      }
    }
    
    // After the per-block writes, the whole array is also written once at the start address, and
    // this final call's result is returned.
    return SetTableData (handle, iIndex, iTableID, iMemID, iBlockAdr, cbData);
  }
  
  
	/** 
	 * Allows to get transponder data.
	 *
	 * @param iIndex Address Index.
	 * @param iTableID FEDM Table ID.
	 * @param iMemID Memory ID.
	 * @param iBlockAdr Block address.
	 * @param iByteCnt Byte count.
	 * @return Data value.
	 * @throws FedmException 
	 */
    public byte[] getTableDataAddressed(int iIndex, int iTableID, int iMemID, int iBlockAdr, int iByteCnt) throws FedmException {
    	byte[] cbData;
    	
    	cbData = new byte[iByteCnt];
    	
    	// Only this memory id may be read by byte address. Others throw -118 without touching the
    	// buffer.
    	if(iMemID == 0x04000001) {
            GetTableDataAddressed (handle, iIndex, iTableID, iMemID, iBlockAdr, iByteCnt, cbData);
            return cbData;
    	}
    	else {
    		throw new FedmException("getTableDataAddressed(int, int, int, int, int, byte[])", -118);
    	}
    }
    
	/** 
	 * Allows to set transponder data.
	 *
	 * @param iIndex Address Index.
	 * @param iTableID FEDM table ID.
	 * @param strID Memory ID.
	 * @param iBlockAdr Block address.
	 * @param iByteCnt Byte count.
	 * @param cbData Data value.
	 */
    public int setTableDataAddressed(int iIndex, int iTableID, int strID, int iBlockAdr, int iByteCnt, byte[] cbData) throws FedmException {

    	// Only this memory id may be written by byte address. Others throw -118.
    	if(strID == 0x04000002) {
            SetTableDataAddressed (handle, iIndex, iTableID, strID, iBlockAdr, iByteCnt, cbData);
            return 0;
    	} 
    	else {
    		throw new FedmException("setTableDataAddressed(int, int, int, int, int, byte[])", -118);
    	}
    }

     
	/** 
	 * Verifies if the specified index and memory ID inside the FEDM table are valid.
	 *
	 * @param iIndex Address Index.
	 * @param iTableID FEDM table ID.
	 * @param strID Memory ID.
	 * @param iBlockAdr Block address.
	 * @return Status (Fehler := negativ, Meldung := Null, Erfolg := positiv).
	 */
    public int verifyTableDataBlocks (int iIndex, int iTableID, int strID, int iBlockAdr) {
    	return VerifyTableData (handle, iIndex, iTableID, strID, iBlockAdr);
    }
    
    public int verifyTableDataBytes (int iIndex, int iTableID, int strID, int iBytes) {
    	return VerifyTableData (handle, iIndex, iTableID, strID, iBytes);
    }
    
  
  /** 
   * Sucht in einer Tabelle ab <i>iIndex</i> nach einer Zeile, 
   * die exakt das mit <i>iMemID</i> angegebene Datenelement mit dem 
   * angegebenen Wert enth&auml;lt.
   *
   * @param iIndex Startindex. 
   * @param iTableID FEDM Table ID 
   * @param iMemID ID des Speicherelementes.
   * @param i_bValue Der zu vergleichende Wert 
   * @return Gefunden := Index ab Null<br> 
   * Ein negativer Wert stellt einen Fehler dar.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public int findTableIndex(int iIndex, int iTableID, int iMemID, boolean i_bValue) throws FedmException {
    return FindTableIndex (handle, iIndex, iTableID, iMemID, i_bValue);
    
  }


  /** 
   * Sucht in einer Tabelle ab <i>iIndex</i> nach einer Zeile, 
   * die exakt das mit <i>iMemID</i> angegebene Datenelement mit dem 
   * angegebenen Wert enth&auml;lt.
   *
   * @param iIndex Startindex. 
   * @param iTableID FEDM Table ID 
   * @param iMemID ID des Speicherelementes.
   * @param i_cbValue Der zu vergleichende Wert 
   * @return Gefunden := Index ab Null<br> 
   * Ein negativer Wert stellt einen Fehler dar.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public int findTableIndex(int iIndex, int iTableID, int iMemID, byte i_cbValue) throws FedmException {
    return FindTableIndex (handle, iIndex, iTableID, iMemID, i_cbValue);
  }
  

  /** 
   * Sucht in einer Tabelle ab <i>iIndex</i> nach einer Zeile, 
   * die exakt das mit <i>iMemID</i> angegebene Datenelement mit dem 
   * angegebenen Wert enth&auml;lt.
   *
   * @param iIndex Startindex. 
   * @param iTableID FEDM Table ID 
   * @param iMemID ID des Speicherelementes.
   * @param i_lValue Der zu vergleichende Wert 
   * @return Gefunden := Index ab Null<br> 
   * Ein negativer Wert stellt einen Fehler dar.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public int findTableIndex(int iIndex, int iTableID, int iMemID, int i_lValue) throws FedmException {
    return FindTableIndex (handle, iIndex, iTableID, iMemID, i_lValue);
  }
  

  /** 
   * Sucht in einer Tabelle ab <i>iIndex</i> nach einer Zeile, 
   * die exakt das mit <i>iMemID</i> angegebene Datenelement mit dem 
   * angegebenen Wert enth&auml;lt.
   *
   * @param iIndex Startindex. 
   * @param iTableID FEDM Table ID 
   * @param iMemID ID des Speicherelementes.
   * @param i_lValue Der zu vergleichende Wert 
   * @return Gefunden := Index ab Null<br> 
   * Ein negativer Wert stellt einen Fehler dar.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public int findTableIndex(int iIndex, int iTableID, int iMemID, long i_lValue) throws FedmException {
    return FindTableIndex (handle, iIndex, iTableID, iMemID, i_lValue);
  }
  

  /** 
   * Sucht in einer Tabelle ab <i>iIndex</i> nach einer Zeile, 
   * die exakt das mit <i>iMemID</i> angegebene Datenelement mit dem 
   * angegebenen Wert enth&auml;lt.
   *
   * @param iIndex Startindex. 
   * @param iTableID FEDM Table ID 
   * @param iMemID ID des Speicherelementes.
   * @param i_strValue Der zu vergleichende Wert 
   * @return Gefunden := Index ab Null<br> 
   * Ein negativer Wert stellt einen Fehler dar.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public int findTableIndex(int iIndex, int iTableID, int iMemID, String i_strValue) throws FedmException {
	return  FindTableIndex (handle, iIndex, iTableID, iMemID, i_strValue);
  }
  

  /** 
   * Starts the new thread to detect incoming transponder information.
   *
   * @param i_iTaskID Task ID.
   * @param listener Listener to receive callback notifications.
   * @param option Task options.
   * @throws Exception 
   * @throws FeReaderDriverException 
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public synchronized void startAsyncTask(int i_iTaskID, FedmTaskListener listener, FedmTaskOption option) throws Exception, FedmException, FeReaderDriverException {
    int iReturn = 0;
    
    IntLogger.trace(0x20010, methodName(), 0x20, "TaskID=" + i_iTaskID);
    
    if (listener==null) {
      String strMessage = new String("Listener object is null\n");
      throw new Exception(strMessage);
    }
    
    // taskListener is non-null only while a task runs. It is set after a successful start and
    // cleared after a successful cancel, so a second start is refused with -4080.
    if (taskListener != null) // taskListener is not null if task is already running
    {
      IntLogger.trace(4, methodName() + " - Task still running");
      throw new FeReaderDriverException(getErrorText(-4080), -4080);
    }
    // check option parameters
    if (option.getCryptoMode() == true)
    {
      // When crypto mode is on, the key string must be 32, 48 or 64 characters long. Any other
      // length is rejected with -107 before the native call.
      if ((option.getAuthentKey().length() != 32) && (option.getAuthentKey().length() != 48) && (option.getAuthentKey().length() != 64))
      {
        IntLogger.trace(4, methodName() + " - AuthentKeyLength is invalid (" + option.getAuthentKey().length() + ")");
        throw new FedmException ("StartAsyncTask", -107);
      }
    }
    
    if (option.getKeepAlive() == true)
    {
      // Keep-alive requires a non-zero idle time and interval, otherwise -106 is returned. The
      // probe count is not checked.
      if ((option.getKeepAliveIdleTime() == 0) || (option.getKeepAliveIntervalTime() == 0))
      {
        IntLogger.trace(4, methodName() + " - KeepAlive parameter(s) invalid");
        throw new FedmException ("StartAsyncTask", -106);
      }
    }
    // call DLL function
    iReturn = StartAsyncTask (handle, i_iTaskID, 0, null, option.getIpPort(), option.getNotifyWithAck(),
      option.getInventoryTimeout(), option.getCryptoMode(), option.getAuthentKey(), option.getKeepAlive(),
      option.getKeepAliveIdleTime(), option.getKeepAliveProbeCount(), option.getKeepAliveIntervalTime(), this);
    if (iReturn == 0)
    {
      // The listener is stored only after the native start reports 0. A failed start therefore
      // leaves the reader free for a new attempt.
      taskListener = listener;
    }
    return;
  }
  
  
  /** 
   * The thread to detect the incoming transponder information will be stopped
   *
   * @return Status.
   */
  public int cancelAsyncTask() {
    IntLogger.trace(0x20010, methodName());
    
    int iReturn = CancelAsyncTask (handle, this);

    if (iReturn == 0)
    {
      // The listener is cleared only on success. If a cancel fails, the task is still treated as
      // running.
      taskListener = null;
    }
    return iReturn;
  }
  
  /**
   * Actually dispatch an inventory command from within the running async task
   */
  public void triggerAsyncTask() {
    IntLogger.trace(0x20010, methodName());
    
    TriggerAsyncTask (handle, this);
    return;
  }
  
  
  /** 
   * Adds the chose listener to the specified event.
   *
   * @param listener Listener to receive callback notifications.
   * @param i_iEventID Event ID.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public synchronized void addEventListener(FeIscListener listener, int i_iEventID) throws FedmException {
    IntLogger.trace(0x20010, methodName(), 0x20, "FEISC, EventID=" + i_iEventID);
    boolean found = false;
    int iIndex = 0;
    
    // Each listener has a parallel boolean[7] in readerEventID at the same index. Event ids
    // outside 0..6 throw ArrayIndexOutOfBoundsException.
    for (Iterator it = readerListenerList.iterator(); it.hasNext();) {
      iIndex = readerListenerList.indexOf(it.next());
      if (readerListenerList.elementAt(iIndex).equals (listener)) {
        found = true;
        break;
      }
    }
    
    if (found) {
      // Registering the same listener and event twice is a no-op, so the native side sees each
      // event at most once per listener.
      if (((boolean[])readerEventID.elementAt (iIndex))[i_iEventID]) {
        return;
      }
      else {
        ((boolean[])readerEventID.elementAt(iIndex))[i_iEventID] = true;
        AddReaderEventListener (handle, this, i_iEventID);
      }
    }
    else {
      readerListenerList.addElement (listener);
      boolean[] eventID = new boolean[7];
      eventID[i_iEventID] = true;
      readerEventID.addElement (eventID);
      
      AddReaderEventListener (handle, this, i_iEventID);
    }
  }
  
  
  /** 
   * Removes the chose listener to the specified event.
   *
   * @param listener Listener to receive callback notifications.
   * @param i_iEventID Event ID.
   * @throws FedmException Encapsulate all errors which can be thrown from MIDDLEWARE.
   */
  public synchronized void removeEventListener (FeIscListener listener, int i_iEventID) throws FedmException {
    IntLogger.trace(0x20010, methodName(), 0x20, "FEISC, EventID=" + i_iEventID);
    int iIndex = 0;
    
    // After this loop, iIndex is the last index visited. If the listener was not found, the
    // cleanup below inspects that last entry.
    for (Iterator it = readerListenerList.iterator(); it.hasNext();) {
      iIndex = readerListenerList.indexOf(it.next());
      if (readerListenerList.elementAt(iIndex).equals (listener)){
        if (((boolean[])readerEventID.elementAt (iIndex))[i_iEventID]) {
          RemoveReaderEventListener (handle, this, i_iEventID);
          ((boolean[])readerEventID.elementAt (iIndex))[i_iEventID] = false;
          break;
        }
      }
    }
    
    // the listener is removed if it has no more events registered
    boolean bDelete = false;
    // Once a listener has no events left, it is dropped from both parallel lists at the same
    // index, which keeps the two lists aligned.
    for (int i = 0; i < 7; i++) {
      if (((boolean[])readerEventID.elementAt (iIndex))[i]) {
        bDelete = true;
      }
    }
    
    if (bDelete == false) {
      readerListenerList.removeElementAt (iIndex);
      readerEventID.removeElementAt (iIndex);
    }
  }
  
  
  /** 
   * Notifies all FeIscListeners that have registered interest for notification on 
   * this kind of event. When the requested event happen the listener method invoked 
   * "onSendProtocol" or "onReceiveProtocol".
   *
   * @param iEventID Event ID.
   * @param strPrt Notified String.
   */
  private void onFeIscEvent (int iEventID, String strPrt) {
    boolean bSendProtocol = false;
    boolean bRcvProtocol = false;
    
    FeIscListener listener;
    
    // The listener order follows registration. Protocol string events 2 and 3 get a newline
    // appended before delivery.
    for (int i = 0; i < readerListenerList.size(); i++) {
      listener = (FeIscListener)readerListenerList.elementAt(i);
      
      bSendProtocol = ((boolean[])readerEventID.elementAt(i))[2];
      bRcvProtocol = ((boolean[])readerEventID.elementAt(i))[3];
      
      if (bSendProtocol && iEventID == 2) {
        listener.onSendProtocol (this, strPrt + '\n');
      }
      if (bRcvProtocol && iEventID == 3) {
        listener.onReceiveProtocol (this, strPrt + '\n');
      }
    }
  }


  /** 
   * Notifies all FeIscListeners that have registered interest for notification on 
   * this kind of event. When the requested event happen the listener method invoked 
   * "onSendProtocol" or "onReceiveProtocol".
   *
   * @param iEventID Event ID.
   * @param cbPrt Notified bytearray.
   */
  private void onFeIscEvent (int iEventID, byte[] cbPrt) {
    boolean bSendData = false;
    boolean bRcvData = false;
    boolean bRcvTAData = false;
    
	FeIscListener listener;
    
    for (int i = 0; i < readerListenerList.size(); i++) {
      listener = (FeIscListener)readerListenerList.elementAt(i);
      
      // The event id is present present in the event array
      // to store what the user has registered for.
      
      bSendData = ((boolean[])readerEventID.elementAt(i))[5];
      // Byte events 5 and 6 map to send and receive, while event 4 is also delivered through
      // onReceiveProtocol.
      bRcvData = ((boolean[])readerEventID.elementAt(i))[6];
      bRcvTAData = ((boolean[])readerEventID.elementAt(i))[4];
      
      // For the corresponding data event execute the listener
      // method of registered listener.
      
      if (bSendData && iEventID == 5) {
        listener.onSendProtocol (this, cbPrt);
      }
      if (bRcvData && iEventID == 6) {
        listener.onReceiveProtocol (this, cbPrt);
      }
      if (bRcvTAData && iEventID == 4) {
        listener.onReceiveProtocol (this, cbPrt);
      }
    }
  }
  
  
  /**
   * This is called from native code. If no task listener is registered, the notification is
   * dropped.
   */
  private void onFedmNewTag (int i_iTaskID, byte i_bFilter) {
  		if(taskListener == null) {
  			return;
  		}
  		taskListener.onNewTag(i_iTaskID);
  }
  
  
  private void onFedmNewNotification (int i_iTaskID, byte i_iNotificationi_bFilter) {
  		if(taskListener == null) {
  			return;
  		}
  		
		byte[] cbIP = null;
		int i_iPort = 0;
		String strIP = "";
		byte bInputState = 0;
		
		
		// The address is read as four raw bytes, located by the address, byte count and memory id
		// taken from the identifier string.
		cbIP = getByteArrayData (FeMethods.getAdrOfID(" 03 10 36 00 04 00 00 ")
										, FeMethods.getByteCntOfID(" 03 10 36 00 04 00 00 ")
										, FeMethods.getMemIDOfID(" 03 10 36 00 04 00 00 "));
		
		if(cbIP[0] < 0) {
			strIP = (256 + cbIP[0]) + ".";
		}
		else {
			strIP = cbIP[0] + ".";
		}
		if(cbIP[1] < 0) {
			strIP = strIP + (256 + cbIP[1]) + ".";
		}
		else {
			strIP = strIP + cbIP[1] + ".";
		}
		if(cbIP[2] < 0) {
			strIP = strIP + (256 + cbIP[2]) + ".";
		}
		else {
			strIP = strIP + cbIP[2] + ".";
		}
		if(cbIP[3] < 0) {
			strIP = strIP + (256 + cbIP[3]);
		}
		else {
			strIP = strIP + cbIP[3];
		}
		
		i_iPort = getIntegerData (" 03 10 36 04 02 00 00 ");
		
		// Notification types not listed here are ignored after the address and port have been
		// read.
		switch(i_iNotificationi_bFilter) {
			case 0x22: {
				taskListener.onNewNotification(i_iTaskID, strIP, i_iPort);
				break;
			}
			case 0x6E: {
				taskListener.onNewReaderDiagnostic(i_iTaskID, strIP, i_iPort);
				break;
			}
			case 0x74: {
				// The input state is read from row 0 of table 1.
				bInputState = getByteTableData (0, 1, 0x01000006);
				taskListener.onNewInputEvent(i_iTaskID, bInputState, strIP, i_iPort);
				break;
			}
			case 0x77: {
				int iIn1 = 0;
				int iOut1 = 0;
				int iIn2 = 0;
				int iOut2 = 0;
				byte bStatus = 0x00;
				
				iIn1 = getIntegerData("03 10 38 00 04 00 00");
				iOut1 = getIntegerData("03 10 38 04 04 00 00");
				iIn2 = getIntegerData("03 10 38 08 04 00 00");
				iOut2 = getIntegerData("03 10 38 12 04 00 00");
				bStatus = getByteData("03 10 38 16 01 00 00");
			
				taskListener.onNewPeopleCounterEvent(i_iTaskID, iIn1, iOut1, iIn2, iOut2, strIP, i_iPort, bStatus);
				break;
			}
			default:
				break;
		}
  }
  
  private void onFedmNewSAMResponse (int i_iTaskID, byte[] cbData) {
	  if (taskListener == null) 
	  {
		  return;
	  }
	  taskListener.onNewSAMResponse (i_iTaskID, cbData); 
  }
  
  private String getProtocolTime() {
    String strTime = new String("");
    
    GregorianCalendar Time = new GregorianCalendar();
    // GregorianCalendar.MONTH is zero-based, so January gives "00".
    String strZwischen = Integer.toString(Time.get(GregorianCalendar.MONTH));
    
    if (strZwischen.length() == 1) {
      strZwischen = "0" + strZwischen;
    }
    strTime += strZwischen + "/";
    
    strZwischen = Integer.toString(Time.get(GregorianCalendar.DATE));
    
    if (strZwischen.length() == 1) {
      strZwischen = "0" + strZwischen;
    }
    strTime += strZwischen + "/";
    strTime += Integer.toString(Time.get(GregorianCalendar.YEAR)) + " ";
    
    strZwischen = Integer.toString(Time.get(GregorianCalendar.HOUR_OF_DAY));
    
    if (strZwischen.length() == 1) {
      strZwischen = "0" + strZwischen;
    }
    strTime += strZwischen + ":";
    
    strZwischen = Integer.toString(Time.get(GregorianCalendar.MINUTE));
    
    if (strZwischen.length() == 1) {
      strZwischen = "0" + strZwischen;
    }
    strTime += strZwischen + ":";
    
    strZwischen = Integer.toString(Time.get(GregorianCalendar.SECOND));
    
    if (strZwischen.length() == 1) {
      strZwischen = "0" + strZwischen;
    }
    strTime += strZwischen + ".";
    
    strZwischen = Integer.toString(Time.get(GregorianCalendar.MILLISECOND));
    
    // Milliseconds are padded to three digits, so 7 becomes "007" and 45 becomes "045".
    if (strZwischen.length() == 1) {
      strZwischen = "0" + strZwischen;
    }
    if (strZwischen.length() == 2) {
      strZwischen = "0" + strZwischen;
    }
    strTime += strZwischen;
    
    return strTime;
  }
  
  private String methodName() {
	  // Stack index 2 is the method that called methodName. Index 0 is getStackTrace and index 1
	  // is methodName itself.
	  return this.getClass().getSimpleName()
	    + "."
	    + Thread.currentThread().getStackTrace()[2].getMethodName();
  }

	private native int InitUnitTest(int handle);
	
	// Connection management

	/**
	 * Open connection to local serial (e.g. RS232) port
	 *
	 * @param port Local serial port number
	 */
	private native int ConnectCOMM(int handle, int port);

	/**
	 * Open connection to a TCP/IP link (Ethernet, WLAN)
	 *
	 * @param address IP address of transponder reader.
	 * @param port Port number at transponder reader
	 */
	private native int ConnectTCP(int handle, String address, int port);

	/**
	 * Open connection to a local USB port
	 *
	 * @param usbDeviceID It identifies the local USB port  
	 */
	private native int ConnectUSB(int handle, long usbDeviceID);
	
	/**
	 * Closes a currently open connection 
	 */
	private native int DisConnect(int handle);

	private native boolean IsConnected(int handle);	// Returns whether a connection is currently open or not
	private native int GetTcpConnectionState(int handle);	// Returns the connection state of the TCP port
	private native int SetPortPara(int handle, String option, String para);	// Sets port parameter
	private native String GetPortPara(int handle, String option);	// Retrieves port parameter
	private native int SetLogPara(int handle, String option, String para);	// Sets Log parameter
	private native int SetProtocolFrameSupport(int handle, int protocolFrame);
	private native int GetProtocolFrameSupport(int handle);
	private native void SetBusAddress(int handle, byte busaddress);
	private native byte GetBusAddress(int handle);
	private native String GetFamilyCode(int handle);
	private native String GetReaderName(int handle);
	private native int GetReaderType(int handle);
	private native int SetReaderType(int handle, int readerType);
	private native FedmIscReaderInfo ReadReaderInfo(int handle, boolean cmd);
	private native FedmIscReaderDiagnostic ReadReaderDiagnostic(int handle);
	private native FedmIscReaderDiagnostic GetReaderDiagnostic(int handle);
	
	private native int ReadCompleteConfiguration(int handle, boolean eeprom);
	private native int WriteCompleteConfiguration(int handle, boolean eeprom);
	private native int ResetCompleteConfiguration(int handle, boolean eeprom);
	private native int ApplyConfiguration(int handle, boolean eeprom);
	
	private native int GetData(int handle, String id, boolean[] package_par);
	private native int GetData(int handle, String id, byte[] package_par);
	private native int GetData(int handle, String id, int[] package_par);
	private native int GetData(int handle, String id, long[] package_par);
	private native String GetStringData(int handle, String id);
	private native int GetData(int handle, int address, byte[] package_par, int count, int id);
	private native int SetData(int handle, String id, boolean state);
	private native int SetData(int handle, String id, byte state);
	private native int SetData(int handle, String id, byte[] state);
	private native int SetData(int handle, String id, int state);
	private native int SetData(int handle, String id, long state);
	private native int SetData(int handle, String id, String state);
	
	private native int GetConfigPara(int handle, String option, boolean[] package_par, boolean eeprom);
	private native int GetConfigPara(int handle, String option, byte[] package_par, boolean eeprom);
	private native int GetConfigPara(int handle, String option, int[] package_par, boolean eeprom);
	private native int GetConfigPara(int handle, String option, long[] package_par, boolean eeprom);
	private native String GetStringConfigPara(int handle, String option, boolean eeprom);
	private native int SetConfigPara(int handle, String option, boolean state, boolean eeprom);
	private native int SetConfigPara(int handle, String option, byte state, boolean eeprom);
	private native int SetConfigPara(int handle, String option, byte[] state, boolean eeprom);
	private native int SetConfigPara(int handle, String option, int state, boolean eeprom);
	private native int SetConfigPara(int handle, String option, long state, boolean eeprom);
	private native int SetConfigPara(int handle, String option, String state, boolean eeprom);
	private native int GetConfigParaLength(int handle, String option);
	
	private native int ReaderAuthentication(int handle, byte authentType, String password);
	private native int SendProtocol(int handle, byte cmdByte);
	private native String SendProtocol(int handle, byte cmdByte, String additionalData);
	private native String SendTransparent(int handle, String prt, boolean checkCRC);
	private native int SendSAMCommand(int handle, int portNo, byte[] data, int timeout, FedmIscReader iscReader); //for asynchronous SAM call
	private native byte[] SendSAMCommandSync(int handle, int portNo, byte[] data, int timeout); // for synchronous SAM call
	private native int SendCommandQueue(int handle, int dataBlockLengthSize, int blockSizeGlobal, byte[] cbData, int wPrtLen, int iServerInventoryTimeout, FedmCprCommandQueue i_cpr);
	// Send APDU via T=CL PCB chaining, response delivered asynchronously
	private native int SendTclApdu(int handle, byte[] cbTclApdu, byte cid, byte nad, boolean useCid, boolean useNad, FedmCprApdu i_apdu);
	// Send APDU via T=CL PCB chaining, returning APDU response synchronously
	private native int SendTclApdu(int handle, byte[] cbTclApdu, byte cid, byte nad, boolean useCid, boolean useNad
		, byte[] cbResponse, int[] iResponseLength);
	// Send T=CL DESELECT to transponder via command queue
	private native int SendTclDeselect(int handle, boolean useCid, byte cid);
	// Send T=CL PING to transponder via command queue
	private native int SendTclPing(int handle, boolean useCid, byte cid);
	/**
	 * Returns the specific sub error code of an ISO transponder 
	 * previously received:
	 * @param handle
	 * @return the specific sub error code of an ISO transponder
	 */
	private native int GetLastTclIsoErrorCode(int handle);
	private native byte[] BuildProtocol(int handle, byte i_cmdByte);	
	private native int FindBaudRate(int handle);
	private native int Serialize(int handle, boolean i_bModus, String i_strFileNameOrRegistryKey);
	private native int TransferXmlFileToReaderCfg(int handle, String strFileName);
	private native int TransferReaderCfgToXmlFile(int handle, String strFileName);
	// Status + Error management
	
	private native int GetLastError(int handle);	// retrieve last error
	private native int GetLastStatus(int handle);	// retrieve last status byte

	private native String GetErrorText(int handle, int errorCode);	// retrieve error text
	private native String GetStatusText(int handle, byte status);	// retrieve status text
	
	// Table access
	
	// Basic
	private native FedmTableItem GetTableItem(int handle, int index, int table);
	private native int SetTableItem(int handle, int index, FedmTableItem par);
	private native FedmTableItem[] GetTable(int handle, int table);
	private native int SetTable(int handle, FedmTableItem[] par);

	// Get data from table element
	
	private native int GetTableData(int handle, int iIndex, int iTableID, int strID, boolean[] package_par);
	private native int GetTableData(int handle, int iIndex, int iTableID, int strID, byte[] package_par);
	private native int GetTableData(int handle, int iIndex, int iTableID, int strID, int[] package_par);
	private native int GetTableData(int handle, int iIndex, int iTableID, int strID, long[] package_par);
	private native String GetStringTableData(int handle, int iIndex, int iTableID, int strID);
	
	// Set data of a table element
	
	private native int SetTableData(int handle, int iIndex, int iTableID, int strID, boolean state);
	private native int SetTableData(int handle, int iIndex, int iTableID, int strID, byte state);
	private native int SetTableData(int handle, int iIndex, int iTableID, int strID, int state);
	private native int SetTableData(int handle, int iIndex, int iTableID, int strID, long state);
	private native int SetTableData(int handle, int iIndex, int iTableID, int strID, String state);
	private native int GetTableData(int handle, int iIndex, int iTableID, int strID, int iBlockAdr, byte[] package_par);
	private native String GetStringTableData(int handle, int iIndex, int iTableID, int strID, int iBlockAdr);
	private native int SetTableData(int handle, int iIndex, int iTableID, int strID, int iBlockAdr, byte[] state);
	private native int SetTableData(int handle, int iIndex, int iTableID, int strID, int iBlockAdr, String state);

	// Get or set data of a table element
	private native int GetTableDataAddressed(int handle, int iIndex, int iTableID, int strID, int iBlockAdr, int iByteCnt, byte[] package_par);
	private native int SetTableDataAddressed(int handle, int iIndex, int iTableID, int strID, int iBlockAdr, int iByteCnt, byte[] state);
	private native int VerifyTableData(int handle, int iIndex, int iTableID, int strID, int param);

	// Utility
	private native int FindTableIndex(int handle, int iIndex, int iTableID, int strID, boolean state);
	private native int FindTableIndex(int handle, int iIndex, int iTableID, int strID, byte state);
	private native int FindTableIndex(int handle, int iIndex, int iTableID, int strID, int state);
	private native int FindTableIndex(int handle, int iIndex, int iTableID, int strID, long state);
	private native int FindTableIndex(int handle, int iIndex, int iTableID, int strID, String state);

	// Table size management
	private native int SetTableSize(int handle, int i_iTableID, int i_iTableActiveSize);
	private native int SetTableSize(int handle, int i_iTableID, int i_iTableActiveSize
	  , int i_iTableReadBlockCnt, int i_iTableReadBlockSize
	  , int i_iTableWriteBlockCnt, int i_iTableWriteBlockSize);
  private native int GetTableSize(int handle, int i_iTableID);
	private native int GetTableLength(int handle, int i_iTableID);
	private native int SetTableLength(int handle, int i_iTableID, int i_iNewTableLength);
  private native int ResetTable(int handle, int tableId, int i_lValue);

	// Inventory
	private native int StartAsyncTask (int handle,  int iTaksID, int i_iBusAddress, String i_strNotificationServer, int i_iPort, int i_iNotifyWithAck
	                                                  , byte i_cbInventoryTimeout, boolean i_boCryptoMode, String i_cstrAuthentKey
	                                                  , boolean i_boKeepAlive, int i_ikeepAliveIdleTime, int i_ikeepAliveProbeCount, int i_ikeepAliveIntervalTime, FedmIscReader iscReader);
	private native int CancelAsyncTask(int handle, FedmIscReader iscReader);
	private native int TriggerAsyncTask(int handle, FedmIscReader iscReader);
	// Event handling

	private native int AddReaderEventListener(int handle, FedmIscReader iscReader, int eventType);
	private native int RemoveReaderEventListener(int handle, FedmIscReader iscReader, int eventType);
	
	/*
	 * Library loading + basic setup
	 */
	
	private native int Init();// this method just returns a handle value that can be passed to other functions	
	private native void Destroy(int handle);	// this method destroys the object which was created before in Init(), identified by the given handle
	private native String GetLibVersion(int handle);// this method will retrieve a version string of the native library
	private native int VerifyLibVersion(int handle, int iMajor, int iMinor, int iPatch);	// this method verifies the version of the native library
	private native String GetDependentLibVersions(int handle); // this method returns the version strings of all relevant libs
	private native int GetFeiscHandle(int handle);	// this method retrieves the native handle (void*) of FEISC object
	
	private native void Lock(); // Lock the Mutex of the DLL, no other thread of DLL can run
	private native void Unlock(); // Unlock the Mutex of the DLL, other thread of DLL can run
}
