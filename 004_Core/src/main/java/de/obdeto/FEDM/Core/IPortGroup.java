package de.obdeto.FEDM.Core;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;

public class IPortGroup {
	/**
	 * Settings for a serial connection; the constructor replaces invalid values with defaults
	 * instead of throwing.
	 */
	public final static class SerialPortSetting{
        byte busAddress = 0;
        int baudrate = 0;
        String frame = "8E1";
        int charTimeoutMpy = 1;
        boolean setRtsAndDtrOn = true;
        /**
         * @param busAddress_lcl Bus Adress
         * @param baudrate_lcl baudrate 
         * @param framing_lcl e.g. "8E1"
         * @param charTimeoutMpy_lcl e.g. 1
         * @param setRtsAndDtrOn_lcl e.g. true
         */
      public SerialPortSetting( byte busAddress_lcl, int baudrate_lcl, String framing_lcl, int charTimeoutMpy_lcl, boolean setRtsAndDtrOn_lcl)
      {
          busAddress = busAddress_lcl;

          // Only these rates are accepted; any other value becomes 0, which means auto sensing on
          // connect. For example 14400 is stored as 0.
          switch (baudrate_lcl)
          {
                case 0:
                case 4800:
                case 9600:
                case 19200:
                case 38400:
                case 57600:
                case 115200:
                case 230400:
                    baudrate = baudrate_lcl;
                    break;

                default:
                    baudrate = 0;
                    break;
          }

          // "8E1" matches in any letter case, but "8N1" and "8O1" must be upper case; anything
          // else, such as "8n1", falls back to "8E1". A null framing throws a
          // NullPointerException.
          if (framing_lcl.equalsIgnoreCase("8E1") ||
               framing_lcl.equals("8N1") ||
               framing_lcl.equals("8O1"))
          {
              frame = framing_lcl;
          }
          else
          {
              frame = "8E1";
          }

          // The multiplier must lie between 1 and 99; 0, negative values and 100 or more are
          // replaced by 1.
          if ((charTimeoutMpy_lcl <= 0) ||
               (charTimeoutMpy_lcl >= 100))
          {
              charTimeoutMpy = 1;
          }
          else
          {
              charTimeoutMpy = charTimeoutMpy_lcl;
          }

          setRtsAndDtrOn = setRtsAndDtrOn_lcl;
          
      }
        
    }
    /**
     * TCP connection state codes as returned by getTcpConnectionState, from 1 for CLOSED to 11 for
     * TIME_WAIT.
     */
    public final class TcpState {
        public final static int CLOSED =		0x01;
        public final static int LISTEN =		0x02;
        public final static int SYN_SENT =	0x03;
        public final static int SYN_RCVD=		0x04;
        public final static int ESTABLISHED=	0x05;
        public final static int FIN_WAIT1=	0x06;
        public final static int FIN_WAIT2=	0x07;
        public final static int CLOSE_WAIT=	0x08;
        public final static int CLOSING=		0x09;
        public final static int LAST_ACK=		0x0A;
        public final static int TIME_WAIT=	0x0B;
    }
    
    /**
     * Values for setProtocolFrameSupport and getProtocolFrameSupport.
     */
    public static final int PROTOCOL_FRAME_STANDARD = 0x01;
    public static final int PROTOCOL_FRAME_ADVANCED = 0x02;
    
    /**
     * Values for the encryption mode of the AES connect methods; 0xFF stands for plain
     * transmission.
     */
    public static final int TRANSMISSION_PLAIN = 0xFF;
    public static final int TRANSMISSION_AES128 = 0x00;
    public static final int TRANSMISSION_AES192 = 0x01;
    public static final int TRANSMISSION_AES256 = 0x02;
    
    private FedmIscReader m_Reader = null;
    
    IPortGroup(FedmIscReader reader)
    {
    	m_Reader = reader;
    }
    
    /**
     * Initializes the unit test mode of the reader.
     * @return Result of the unit test initialization
     * @throws FeException Throwing an exception if an error occurs
     */
    public int initUnitTest() throws FeException  {
    	// Never read; the call's result is returned directly.
    	int feReturn = 0;
    	try {
        	return m_Reader.initUnitTest();
		} catch (FedmException e) {
			// Each reader exception type is wrapped in an FeException so callers handle a single
			// exception type.
			FeException fe = new FeException(e);
			throw fe;
		} catch (FePortDriverException e) {
			FeException fe = new FeException(e);
			throw fe;
		} catch (FeReaderDriverException e) {
			FeException fe = new FeException(e);
			throw fe;
		}
    }
    
    /**
     * Initialize the standard communication port (RS232 or USB). 
     * Baud rate auto sensing if no baud rate is set.
     * @param portNumber Number of the port
     * @param isDevice
     * \li \c true: Detects the baud rate if none is set and reads the reader info.
     * \li \c false: Only opens and configures the port.
     * @param serialPortSetting Communication settings, may be null
     * @throws FeException Throwing an exception if an error occurs.
     */
    public synchronized void connectCOMM(int portNumber, boolean isDevice, SerialPortSetting serialPortSetting) throws FeException
    {
    	try {
        	// The port is always opened with false; baud detection and reader info are done below
        	// only when isDevice is true, so disConnect can undo a half-finished connect.
        	m_Reader.connectCOMM(portNumber, false);
            if (serialPortSetting != null )
            {
                m_Reader.setPortPara("CharTimeoutMpy", String.valueOf(serialPortSetting.charTimeoutMpy));
                m_Reader.setBusAddress(serialPortSetting.busAddress);
                // A baud rate of 0 leaves the port's own rate unchanged and triggers auto sensing
                // further down.
                if (serialPortSetting.baudrate > 0)
                  m_Reader.setPortPara("Baud", Integer.toString(serialPortSetting.baudrate));
                
                m_Reader.setPortPara("Frame", serialPortSetting.frame);

                // RTS and DTR are only switched on here; a false flag does not switch them off, so
                // the signals keep their previous state.
                if (serialPortSetting.setRtsAndDtrOn)
                {
                	m_Reader.setPortPara("SetRTS", "On");
                	m_Reader.setPortPara("SetDTR", "On");
                }
            }
            else
            {
            	// With no setting the bus address is reset to 0 so a value left from an earlier
            	// connection is not reused.
            	m_Reader.setBusAddress((byte)0);
            }

            if (isDevice)
            {
                // Auto sensing runs only when no setting is given or its baud rate is 0, which is
                // also what the SerialPortSetting constructor stores for any unsupported rate.
                if ((serialPortSetting == null) ||
                      (serialPortSetting != null  && serialPortSetting.baudrate == 0))
                {
                    try
                    {
                        int ret = m_Reader.findBaudRate();
                        // 25: crypto processing error
                        if (ret == 25)
                        {
                        	// Every inner failure closes the port before rethrowing; the outer
                        	// catch blocks only wrap the exception and do not close again.
                        	m_Reader.disConnect();
                        	throw new FeException("Crypto Processing Error\n", (byte) 25);
                        }
                    }
                    catch (FedmException e)
                    {
                    	m_Reader.disConnect();
                    	FeException fe = new FeException(e);
                    	throw fe;
                    } 
                    catch (FePortDriverException e)  {
                    	m_Reader.disConnect();
                    	FeException fe = new FeException(e);
                    	throw fe;
					} catch (FeReaderDriverException e) {
						m_Reader.disConnect();
						FeException fe = new FeException(e);
                    	throw fe;
					}
                }

                try
                {
                	m_Reader.readReaderInfo();
                }
                catch (FedmException  e)
                {
                	m_Reader.disConnect();
                	FeException fe = new FeException(e);
                	throw fe;
                }
                catch (FePortDriverException  e)  {
                	m_Reader.disConnect();
                	FeException fe = new FeException(e);
                	throw fe;
				} catch (FeReaderDriverException e) {
					m_Reader.disConnect();
					FeException fe = new FeException(e);
                	throw fe;
				}
            }
		} catch (FedmException e) {
			FeException fe = new FeException(e);
			throw fe;
		} catch (FePortDriverException e) {
			FeException fe = new FeException(e);
			throw fe;
		} catch (FeReaderDriverException e) {
			FeException fe = new FeException(e);
			throw fe;
		}
    }

    /**
     * Initialize the standard communication port (RS232 or USB) with reader authentication. 
     * Baud rate auto sensing if no baud rate is set.
     * @param COMPortNumbr_lcl Number of the com port
     * @param serialPortSetting_lcl Communication settings, may be null
     * @param mode_lcl AES mode:
     * \li 0: 128 bit
     * \li 1: 192 bit 
     * \li 2: 256 bit
     * @param key_lcl Encryption key
     * @throws FeException Throwing an exception if an error occurs.
     */
   public synchronized void connectCOMM(int COMPortNumbr_lcl, SerialPortSetting serialPortSetting_lcl, int mode_lcl, String key_lcl) throws FeException
   {
	  int ret=0;

	  try
      {
    	  // Same order as the unencrypted COM connect: open the port, apply the settings, detect
    	  // the baud rate if needed, then authenticate before reading the reader info.
    	  m_Reader.connectCOMM(COMPortNumbr_lcl, false);
          if (serialPortSetting_lcl != null)
          {
        	  m_Reader.setPortPara("CharTimeoutMpy", String.valueOf(serialPortSetting_lcl.charTimeoutMpy));
        	  m_Reader.setBusAddress(serialPortSetting_lcl.busAddress);
              if (serialPortSetting_lcl.baudrate > 0)
                  m_Reader.setPortPara("Baud", Integer.toString(serialPortSetting_lcl.baudrate));
              m_Reader.setPortPara("Frame", serialPortSetting_lcl.frame);

              if (serialPortSetting_lcl.setRtsAndDtrOn)
              {
            	  m_Reader.setPortPara("SetRTS", "On");
            	  m_Reader.setPortPara("SetDTR", "On");
              }
          }
          else
          {
        	  m_Reader.setBusAddress((byte)0);
          }

          if ( (serialPortSetting_lcl == null) ||
               (serialPortSetting_lcl != null && serialPortSetting_lcl.baudrate == 0) )
          {
              try
              {
                  ret = m_Reader.findBaudRate();
                  // 25: crypto processing error
                  if (ret == 25)
                  {
                      m_Reader.disConnect();
                      // Unlike the unencrypted COM connect, the message text here comes from the
                      // reader's status text for the code.
                      throw new FeException(m_Reader.getStatusText(ret), (byte)ret);
                  }
              }
              catch (FedmException e)
              {
            	  m_Reader.disConnect();
            	  FeException fe = new FeException(e);
            	  throw fe;
              } 
              catch (FePortDriverException e)  {
            	  m_Reader.disConnect();
            	  FeException fe = new FeException(e);
            	  throw fe;
              } catch (FeReaderDriverException e) {
            	  m_Reader.disConnect();
            	  FeException fe = new FeException(e);
            	  throw fe;
				}              
          }

          try
          {
        	  // Authentication must succeed before reading the reader info over the encrypted
        	  // link; its return value is stored but not checked, so only a thrown exception stops
        	  // the connect.
        	  ret = readerAuthentication(mode_lcl, key_lcl);
              m_Reader.readReaderInfo();
          }
          catch  (FedmException  e)
          {
              m_Reader.disConnect();
              FeException fe = new FeException(e);
              throw fe;
          }
          catch (FePortDriverException e) {
        	  m_Reader.disConnect();
        	  FeException fe = new FeException(e);
              throw fe;
          } catch (FeReaderDriverException e) {
        	  m_Reader.disConnect();
        	  FeException fe = new FeException(e);
              throw fe;
		  } catch (FeException e) {
        	  m_Reader.disConnect();
        	  throw e;
		  }
      }
     catch  (FedmException  e)
      {
    	  FeException fe = new FeException(e);
    	  throw fe;
      }
      catch (FePortDriverException e) {
    	  FeException fe = new FeException(e);
    	  throw fe;
      } catch (FeReaderDriverException e) {
    	  	FeException fe = new FeException(e);
	    	throw fe;
	  }
   }

   /**
    * Initialize the standard Bluetooth port, detect the baud rate and read the reader info.
    * @param ISCBluetoothCOMDeviceNumber_lcl Number of the Bluetooth device
    * @throws FeException Throwing an exception if an error occurs.
    */
   public synchronized void connectBT(int ISCBluetoothCOMDeviceNumber_lcl) throws FeException
   {
	   try {
		   	// Bluetooth always runs baud detection and reads the reader info; its return code is
		   	// not checked, unlike the COM connects.
		   	m_Reader.connectBT(ISCBluetoothCOMDeviceNumber_lcl, false);
		   	try {
		        m_Reader.findBaudRate();
		        m_Reader.readReaderInfo();
		    }
			catch (FedmException e) {
				m_Reader.disConnect();
				FeException fe = new FeException(e);
		   	 	throw fe;
			}
		   	catch (FePortDriverException e){
		   		m_Reader.disConnect();
		   		FeException fe = new FeException(e);
		   	 	throw fe;
		   	} 
		   	catch (FeReaderDriverException e) {
		   		m_Reader.disConnect();
		   		FeException fe = new FeException(e);
	   	 		throw fe;
			}
	            
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;

	} 
	}

   /**
    * Initialize an active TCP connection. The char timeout is set to 500ms.
    * @param hostName Host name
    * @param portNumber Port number
    * @throws FeException Throwing an exception if an error occurs.
    */
   public synchronized void connectTCP(String hostName, int portNumber) throws FeException 
   {
	   try {
		   m_Reader.connectTCP(hostName,  portNumber);
	       // The char timeout is set to 500 ms after every successful TCP connect; a later
	       // setPortPara call can change it.
	       m_Reader.setPortPara("CharTimeout", Integer.toString(500));
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} 
   }
   
   /**
    * Initialize an active TCP connection with an AES encryption. The char timeout is set to 500ms.
    * @param hostName_lcl Host name
    * @param portNumber_lcl Port number
    * @param mode_lcl AES mode:
    * \li 0: 128 bit
    * \li 1: 192 bit 
    * \li 2: 256 bit
    * @param key_lcl Encryption key
    * @throws FeException  Throwing an exception if an error occurs.
    */
   public synchronized void connectTCP(String hostName_lcl, int portNumber_lcl, int mode_lcl, String key_lcl) throws FeException 
   {
	   try {
		   m_Reader.connectTCP(hostName_lcl,  portNumber_lcl, mode_lcl, key_lcl);
	       // Same 500 ms char timeout as the unencrypted TCP connect.
	       m_Reader.setPortPara("CharTimeout", Integer.toString(500));
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   
   }
   /**Initialize an USB connection.
    * @param deviceNumber Number of the USB device connected in the PC
    * @throws FeException Throwing an exception if an error occurs.
    */
   public synchronized void connectUSB( long deviceNumber ) throws FeException {
	   try {
		   m_Reader.connectUSB(deviceNumber);
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };
   /**Initialize an USB connection with an AES encryption.
    * @param deviceNumber_lcl Number of the USB device connected in the PC
    * @param encryptionMode_lcl mode / security level
    * \li 0: AES 128 bit
    * \li 1: AES 192 bit
    * \li 2: AES 256 bit
    * @param encryptionKey_lcl encryption key
    * @throws FeException
    */
   public synchronized void connectUSB( long deviceNumber_lcl, int encryptionMode_lcl, String encryptionKey_lcl) throws FeException {
	   try {
		   m_Reader.connectUSB(deviceNumber_lcl, encryptionMode_lcl, encryptionKey_lcl);
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };
   
   /**
    * Close the connection of the reader.
    * @return Result code of the reader's disconnect
    * @throws FeException Throwing an exception if an error occurs.
    */
   public synchronized int disConnect() throws FeException {
	   try {
		 return  m_Reader.disConnect();
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };
   
   /**
    * @return Connect status of the reader
    */
   public  boolean isConnected() {
   		// Unlike the other methods, this one throws no FeException and is not synchronized.
   		return m_Reader.isConnected();
   };
   
   /**Automatic baud rate setting (Baud rate auto sensing).
    * @return Result of the baud rate detection
    * @throws FeException
    */
   public int findBaudrate() throws FeException {
	try {
		return m_Reader.findBaudRate();
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}   
   };
   /**Function for reader/writer authentication.
    * @param encryptionMode_lcl Encryption type:
    * \li 0=128 bit
    * \li 1=192 bit
    * \li 2=256 bit
    * @param encryptionKey_lcl Encryption key
    * @return Answer of the reader
    * @throws FeException Throwing an exception if an error occurs.
    */
   public int readerAuthentication(int encryptionMode_lcl, String encryptionKey_lcl) throws FeException {
	   try {
		   return m_Reader.readerAuthentication(encryptionMode_lcl, encryptionKey_lcl);
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };
   
   
   /**Function to read out the Information about the TCP connection state.
    * @return
    * \li 1 = closed
    * \li 2 = listen
    * \li 3 = syn_sent
    * \li 4 = syn_rcvd
    * \li 5 = established
    * \li 6 = fin_wait1 
    * \li 7 = fin_wait2 
    * \li 8 = close_wait
    * \li 9 = closing 
    * \li 10 = last_ack
    * \li 11 = time_wait
    * @throws FeException Throwing an exception if an error occurs.
    */
   public int getTcpConnectionState() throws FeException {
	   // Only two exception types are wrapped here; the called method is not declared to throw
	   // FeReaderDriverException.
	   try {
		   return m_Reader.getTcpConnectionState();
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };

   /**
     * Function for setting the timeout of the standard interface.
    * @param timeout Timeout in ms
     * @throws FeException Throwing an exception if an error occurs.
    */
   public void setTimeout(int timeout) throws FeException {
	   try {
		   m_Reader.setTimeout(timeout);
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };
   
   /**
    * Function to set a port parameter dependent on the type of the port connected.
    * @param name_lcl Property name of the port parameter
    * \li \c Baud: Sets the baudrate for a COM-Port connection.
    * \li \c Frame: Character format, e.g. "8E1", "8N1", "8O1".
    * \li \c CharTimeout: Set char timeout in ms.
    * \li \c CharTimeoutMpy: Set char timeout multiply factor.
    * \li \c SetRTS: <ul>
    * <li> \c On: Sets the RTS signal to 1 
    * <li> \c Off: Sets the RTS signal to 0 
    * </ul>
    * \li \c SetDTR: <ul>
    * <li> \c On: Sets the DTR signal to 1 
    * <li> \c Off: Sets the DTR signal to 0 
    * </ul>
    * @param value_lcl Port parameter
    * @throws FeException Throwing an exception if an error occurs.
    */
   public void setPortPara(String name_lcl,String value_lcl) throws FeException {
	   try {
		   m_Reader.setPortPara(name_lcl, value_lcl);
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };

   /**
    * Function to get a port parameter of the current port connection.
    * @param name_lcl Property name of the port parameter.
    * \li \c Baud: Returns the baudrate for a COM-Port connection.
    * \li \c Frame: Character format. 
    * \li \c CharTimeout: Current char timeout in ms
    * \li \c CharTimeoutMpy: Current char timeout multiply factor.
    *
    * @return Return value of the port parameter
    */
   public String getPortPara(String name_lcl) throws FeException {
	   try {
		   return m_Reader.getPortPara(name_lcl);
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };
   
   /**
    * Function to set the system prefix of a port e.g. USB.
    * @param value_lcl Prefix identifier
    * @throws FeException Throwing an exception if an error occurs.
    */
   void setPortPrefix( String value_lcl) throws FeException {
	   // Goes through setPortPara, so failures come back as FeException.
	   setPortPara("PortPrefix", value_lcl);
   	}
      
   /**
    * Function for setting the protocol frame support of the reader.
    * @param value_lcl Value of the protocol frame:
    * \li \c 0x01: frameStandard
    * \li \c 0x02: frameAdvanced
    * @throws FeException Throwing an exception if an error occurs.
    */
   public void setProtocolFrameSupport( int value_lcl ) throws FeException {
	   try {
		   m_Reader.setProtocolFrameSupport(value_lcl);
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
   };
   
   /**Function to read out the current protocol frame of the reader.
    * @return Value of the protocol frame:
    * \li \c 0x01: frameStandard
    * \li \c 0x02: frameAdvanced
    * @throws FeException Throwing an exception if an error occurs.
    */
   public int getProtocolFrameSupport( ) throws FeException {
	   try {
		   return m_Reader.getProtocolFrameSupport();
	} catch (FedmException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FePortDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	} catch (FeReaderDriverException e) {
		FeException fe = new FeException(e);
		throw fe;
	}
	   
   };
   
   /**
    * Function for setting the RS485 bus address.
    * @param value_lcl Bus adress to be set
    */
   public void setBusAddress( byte value_lcl) {
	   m_Reader.setBusAddress(value_lcl);
   };

   /**
    * @return Current bus address
    */
   public byte getBusAddress( ) {
	  // The reader's bus address is cast to byte, so only its low 8 bits are returned.
	  return (byte) m_Reader.getBusAddress();
	};
      

}
