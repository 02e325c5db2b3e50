/*
 * Builds card commands through the parent handler's reader and returns the status of one exchange
 * per method. Each method writes its arguments into reader data fields with setData, starting with
 * a per-operation byte in the first field, then calls sendProtocol((byte)0xC3) and returns its
 * status. After a zero status, query methods read a byte count and an address from the reader and
 * copy the reply into a caller-supplied result object, while data reads and writes go through the
 * parent's table item buffers. The two error fields are state shared by all methods and are
 * refreshed only on status 0 or 151, so they should be read right after the call of interest.
 */
package de.obdeto.TagHandler;

import de.obdeto.FeMethods;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;

/**
 * All reader access goes through parent.iscReader, and data transfer goes through parent.tabItem,
 * so the parent must be fully set up before any method here runs. No method is synchronized and
 * each one writes several fields before sending, so calls that share one parent should not
 * overlap.
 */
class FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_Impl_C3
{
    /**
     * Owning handler: its iscReader receives every field write and protocol call, and its tabItem
     * supplies buffer sizes, the table index and the last value read by getValue.
     */
    private FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent;
    /**
     * Error source byte fetched from the reader after status 151. It is reset to 0 on status 0 and
     * left unchanged for any other nonzero status or a local -104 return, so it may still describe
     * an earlier call.
     */
    byte m_ucErrorSource = 0x00;
    /**
     * Two-byte reader error code paired with m_ucErrorSource and updated under the same rule, so
     * the returned status must be checked before this value is trusted.
     */
    int m_iErrorCode = 0;
    
    /**
     * Stores the parent reference used by every later call, then clears the error state through
     * init.
     */
    FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_Impl_C3(FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent) 
    {
        this.parent = parent;
        this.init();
    }
    
    /**
     * Resets both error fields to their no-error values. Calling it between operations keeps
     * details from an earlier status 151 from being mistaken for a new failure.
     */
    void init() 
    {
        m_ucErrorSource = 0x00;
        m_iErrorCode = 0;
    }
    
    //---------------------------------------------------------------------------
    //                           Application functions
    //---------------------------------------------------------------------------
    
    // Authentication Instructions
    int authenticate(byte commMode, byte keyType, byte keyNo,
                     byte version, byte ivOption, byte lenCap, byte challengeOption,
                     byte piccCapSelect, byte pcdCapSelect, byte[] pcdCapValue)
                     throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // There are two setups. commMode 0 writes only the operation byte, mode byte 0, version
        // and lenCap, and ignores keyType, keyNo and the other options. Any nonzero commMode
        // writes mode byte 1 plus the key, IV, lenCap, challenge and capability fields, but not
        // version. The sendProtocol status is returned unchanged, and reader exceptions propagate
        // to the caller.
        int iRet;
        
        if (commMode == 0) 
        {
            // Every operation writes its own byte to this first field before the protocol call.
            // Here it is 0xfa, and the second field then carries mode 0.
            this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xfa);
            this.parent.iscReader.setData(" 03 10 75 01 01 00 00", (byte)0x00);
            this.parent.iscReader.setData(" 03 10 41 05 01 00 00 ", version);
            this.parent.iscReader.setData(" 03 10 41 06 01 00 00 ", lenCap);
        }
        else 
        {
            // This branch writes the same operation byte, then mode 1. Only here are keyType,
            // keyNo, ivOption, challengeOption and the two capability selectors sent.
            this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xfa);
            this.parent.iscReader.setData(" 03 10 75 01 01 00 00", (byte)0x01);
            this.parent.iscReader.setData(" 03 10 75 02 01 00 00", keyType);
            this.parent.iscReader.setData(" 03 10 75 03 01 00 00", keyNo);
            this.parent.iscReader.setData(" 03 10 75 04 01 00 00", ivOption);
            this.parent.iscReader.setData(" 03 10 41 06 01 00 00 ", lenCap);
            this.parent.iscReader.setData(" 03 10 75 05 01 00 00", challengeOption);
            this.parent.iscReader.setData(" 03 10 75 06 01 00 00", piccCapSelect);
            this.parent.iscReader.setData(" 03 10 75 07 01 00 00", pcdCapSelect);
            // A null pcdCapValue and an empty array both end up as a length of 0 with no array
            // written. Only a non-empty array fills the array field.
            if ( pcdCapValue == null ) 
            {
                this.parent.iscReader.setData(" 03 10 75 08 01 00 00", (byte)0);       // No PCD capabilities
            }
            else 
            {
                // The length is the actual array length, so a 3-byte array writes 3 here and then
                // those three bytes into the array field.
                this.parent.iscReader.setData(" 03 10 75 08 01 00 00", pcdCapValue.length);       // Length of pcdCapValue
                if (pcdCapValue.length > 0) {   
                    this.parent.iscReader.setData(" 03 10 75 09 16 00 00", pcdCapValue); // Array pcdCapValue
                }
            }
        }
        
        // Send protocol to reader device
        iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
        
        // Handling of error code
        if (iRet == 0) 
        {
            // Status 0 clears the shared error state so that a previous failure does not linger.
            m_ucErrorSource = (byte)0x00;
            m_iErrorCode = 0;
        }
        else if (iRet == 151) 
        {
            // Status 151 is the only case where the reader's error source byte and two-byte code
            // are fetched. Any other nonzero status returns without touching either field.
            m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
            m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
        }
        // Callers see the raw sendProtocol status: 0, 151 or another reader value.
        return iRet;
    }
    
    //---------------------------------------------------------------------------
    // Key settings management instructions
    int changeKeySettings(byte cardNoHigh, byte cardNoMiddle, byte cardNoLow, byte keySettings)
                          throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // This operation addresses the card with three bytes: cardNoHigh takes the second field,
        // where most other operations put keyType. keySettings is its single parameter.
        // (byte)(0xFF & 0x54) is simply 0x54.
        int iRet;
        
        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)(0xFF & 0x54));
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", cardNoHigh);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);
        // Key settings
        this.parent.iscReader.setData(" 03 10 42 02 01 00 00 ", keySettings);
        
        // Send protocol to reader device
        iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
        
        // Handling of error code
        if (iRet == 0) 
        {
            // Status handling is the same as in authenticate. No reply data is read for this
            // operation.
            m_ucErrorSource = (byte)0x00;
            m_iErrorCode = 0;
        }
        else if (iRet == 151) 
        {
            m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
            m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
        }
        
        return iRet;
    }
    
    //---------------------------------------------------------------------------
    int getKeySettings(byte cardNoHigh, byte cardNoMiddle, byte cardNoLow, FedmIscTagHandler_Result result)
                       throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // This reply handling is shared by all data-returning queries here. After status 0, the
        // reply address comes from FeMethods.getAdrOfID and the byte count from a reader field.
        // result.data then receives that many bytes, or stays null when the count is zero or
        // below.
        int iRet, iEqual;
        
        iRet = 0;
        iEqual = 0;
        // Cleared first so that a failed or empty reply always leaves null, never data from a
        // previous call that used the same result object.
        result.data = null;
        
        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)(0xFF & 0x45));
        // Like changeKeySettings, this puts cardNoHigh in the field that other operations use for
        // keyType.
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", cardNoHigh);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);
        
        // Send protocol to reader device
        iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
        
        // Handling of result data
        if (iRet == 0) 
        {
            m_ucErrorSource = (byte)0x00;
            m_iErrorCode = 0;
            // The address is computed from a constant ID string, so it does not depend on the
            // reply. A negative value is treated as an error code.
            int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
            if ( iAdr >= 0 )
            {
                iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
                // A zero count is not an error: the status stays 0 and result.data stays null, so
                // callers must check for null as well as the status.
                if (iEqual > 0)             // Get key settings
                {      
                    // Copies iEqual bytes starting at the address taken from getAdrOfID.
                    result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
                }
            }
            else
            {
                // Replaces a successful status with the negative address value. The error fields
                // were already cleared above, so this negative return has no matching error code.
                iRet = iAdr;
            }
        }
        else if (iRet == 151) 
        {
            m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
            m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
        }

        return iRet;
    }
    
    //---------------------------------------------------------------------------
    int changeKey(byte commMode,													// commMode
                  byte keyType,													// keyType
                  byte keyNo,													// keyNo
                  byte keyVersionTagNew,										// tag for KeyVersionNew
                  byte keyVersionTagOld,										// tag for KeyVersionOld
                  String oldKey,												// old Key
                  String newKey,												// new Key
                  byte version,													// version
                  byte ivOption,												// ivOption
                  byte lenCap,													// lenCap
                  byte challengeOption,											// challengeOption
                  byte piccCapSelect,											// piccCapSelect
                  byte pcdCapSelect,											// pcdCapSelect
                  byte[] pcdCapValue) 											// pcdCapValue
				  throws FePortDriverException, FeReaderDriverException, FedmException 
    {
		// commMode 0 validates both key strings and writes them together with the two version
		// tags. Any other commMode skips the keys and instead writes key type, key number and
		// authentication-style options at their own field IDs. All validation exceptions are
		// thrown before any reader field is written.
		int iRet;
	
		if ( commMode == 0 )				//change a key
		{
			// Null keys raise FedmException with code -121, and no reader field is touched.
			if ( (oldKey == null) || (newKey == null) )
			{
				throw new FedmException("Key object is null!", -121);
			}

			// Keys of different lengths fail with -107. For example, a 16-character old key with a
			// 32-character new key is rejected here.
			if ( oldKey.length() != newKey.length() )
			{
				throw new FedmException("Key lengths are not equal!", -107);
			}
			
			// keys are given as hex digits: 16, 32 or 48 characters
			if ( oldKey.length() != 16 && oldKey.length() != 32 && oldKey.length() != 48 )
			{
				// The accepted lengths are 16, 32 or 48 characters. Anything else, including an
				// empty string or an odd count such as 17, fails with -107.
				throw new FedmException("Length of Old Key is insufficient!", -107);
			}
			if ( newKey.length() != 16 && newKey.length() != 32 && newKey.length() != 48 )
			{
				throw new FedmException("Length of New Key is insufficient!", -107);
			}

			this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xc4 );
			this.parent.iscReader.setData(" 03 10 75 01 01 00 00", (byte)0x00 );
		
			this.parent.iscReader.setData(" 03 10 42 03 01 00 00 ", keyVersionTagNew);
			// The byte length comes from the unpadded new key, so this line must stay before the
			// padding loops. A 32-character key gives 32 >> 1 = 16, whereas after padding every
			// key would report 24.
			this.parent.iscReader.setData(" 03 10 42 05 01 00 00 ", 
									(byte)( newKey.length() >> 1 ) );		// key length in bytes
 
			// Pads both keys on the right with '0' up to 48 characters, so the key fields always
			// receive the same length. A 16-character key gets 32 zeros appended. Only the local
			// variables change, not the caller's strings.
			while (oldKey.length() < 48)	//fill up length of key with 0
			{
				oldKey = oldKey + "0";
			}
			while ( newKey.length() < 48)	//fill up length of key with 0
			{
				newKey = newKey + "0";
			}
		
			// Both keys are passed as padded strings, with no conversion from hex characters to
			// bytes in this method.
			this.parent.iscReader.setData( " 03 10 42 06 24 00 00 ", oldKey ); 
			this.parent.iscReader.setData( " 03 10 43 00 24 00 00 ", newKey ); 
		
			this.parent.iscReader.setData(" 03 10 42 04 01 00 00 ", keyVersionTagOld);
		}
		else												//change key again
		{
			// Repeat mode writes mode byte 1 and uses option fields 75 25 to 75 30. oldKey, newKey
			// and both version tags are ignored on this path.
			this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xc4 );
			this.parent.iscReader.setData(" 03 10 75 01 01 00 00", (byte)0x01 );

			this.parent.iscReader.setData(" 03 10 75 02 01 00 00", keyType);			// Key Type
			this.parent.iscReader.setData(" 03 10 75 03 01 00 00", keyNo);				// Key No
		
			this.parent.iscReader.setData(" 03 10 75 25 01 00 00", version);    		// Version
			this.parent.iscReader.setData(" 03 10 75 26 01 00 00", ivOption); 		// IV options
			this.parent.iscReader.setData(" 03 10 75 27 01 00 00", lenCap);				// Lencap
			this.parent.iscReader.setData(" 03 10 75 28 01 00 00", challengeOption); // Challenge Option 
			this.parent.iscReader.setData(" 03 10 75 29 01 00 00", piccCapSelect); // PICC Cap Select
			this.parent.iscReader.setData(" 03 10 75 30 01 00 00", pcdCapSelect); // PCD Cap Select
			// Same PCD capability rule as in authenticate: null or empty gives a length of 0 and
			// no array.
			if ( pcdCapValue == null )
			{
				this.parent.iscReader.setData(" 03 10 75 08 01 00 00", (byte)(0x00) ); 
			}
			else
			{
				this.parent.iscReader.setData(" 03 10 75 08 01 00 00", pcdCapValue.length ); 
				if (pcdCapValue.length > 0) 
				{	
					this.parent.iscReader.setData(" 03 10 75 09 16 00 00", pcdCapValue); 
				}
			}
		}
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		// Status handling matches the other operations. Only status 151 loads the reader's error
		// details.
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
		return(iRet);		
	}	

    //---------------------------------------------------------------------------

	int getKeyVersion(byte keyType, byte cardNoMiddle,
                      byte cardNoLow, byte keyNo, 
                      FedmIscTagHandler_Result result)
                      throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Reply extraction is the same as in getKeySettings. keyNo goes to the field ID that
		// authenticate uses for lenCap, while keyType keeps its usual second field.
		int iRet, iEqual;

		iRet = 0;
		iEqual = 0;
		// Nulled before anything is sent, so every path other than a successful reply with a
		// positive count returns null.
		result.data = null;
			
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x64 );
        
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle 
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow 
	
		this.parent.iscReader.setData(" 03 10 41 06 01 00 00 ", keyNo );							// keyNo
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);

		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
				
			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				// A positive count is required. Zero or a negative count leaves result.data null
				// while the status stays 0.
				if (iEqual > 0)      													// get key versions        
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}		
			}
			else
			{
				iRet = iAdr;							// return the Error (<0)
			}
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}

		return(iRet);		
	}
	
    //---------------------------------------------------------------------------
    // Application management functions		
    int createApplication(byte keyType, byte cardNoMiddle, byte cardNoLow,										//keyType 
                          byte applicationIDTag,																//applicationIDTag
                          int applicationID,																	//applicationID
                          byte keySettings1, 																//keySettings1
                          byte keySettings2,																	//keySettings2
                          int numberOfKeys,																//numberOfKeys		
                          String dfname)    													//DFName      
    					  throws FePortDriverException, FeReaderDriverException, FedmException
	{
        // Sends the application ID as three reordered bytes, then adds the number-of-keys and DF
        // name fields only when the settings or tag bits call for them. A null dfname throws -121
        // before anything is written; an empty name is allowed.
        int iRet;
           
		if ( dfname == null ) 
		{
			throw new FedmException("DFName object is null!", -121);
		}
         
		// Reverses the low three bytes of applicationID: 0x123456 becomes 0x563412. Bits above the
		// low 24 are dropped, so 0x7F123456 gives the same result.
		int iTemp = 0x00000000;
				
		iTemp = iTemp | ( (applicationID & 0x000000ff) << 16);
		iTemp = iTemp | ( applicationID & 0x0000FF00);
		iTemp = iTemp | ( (applicationID & 0x00FF0000) >> 16);

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xCA);
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);							// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);									// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);					// Option
		// The reordered ID is written as an int. Its field ID string has no leading space, unlike
		// most others here.
		this.parent.iscReader.setData( "03 10 41 02 03 00 00", iTemp);										// ApplicationID
		this.parent.iscReader.setData(" 03 10 76 03 01 00 00", keySettings1);							// keySettings1
		this.parent.iscReader.setData(" 03 10 76 04 01 00 00", keySettings2);							// keySettings2
		
		// numberOfKeys is written when bit 0x20 of keySettings2 or bit 0x01 of the tag is set. For
		// example, keySettings2 0x21 writes it, while keySettings2 0x01 with tag 0x00 does not.
		if( ((keySettings2 & 0x20) > 0) || ((applicationIDTag & 0x01) > 0) ) 	
		{   
			this.parent.iscReader.setData(" 03 10 76 05 02 00 00", numberOfKeys);						//Number of keys
		}

		// The DF name is sent when it is non-empty or tag bit 0x02 is set. With bit 0x02 set and
		// an empty name, a length of 0 and an empty array are written.
		if( dfname.length() != 0 || (applicationIDTag & 0x02) > 0 )
		{
			// The length is cast to byte, so it wraps for names of 256 characters or more: 300
			// becomes 44. No upper bound is checked here.
			this.parent.iscReader.setData(" 03 10 76 07 01 00 00", (byte)(dfname.length()));				// DFNameLen(maximum 16 Bytes)

			byte a[] = new byte[dfname.length()];                
			// Narrows each character to one byte, so the array length equals the character count
			// used for the length field above.
			a = GetByteArray(dfname);    

			this.parent.iscReader.setData(" 03 10 76 08 16 00 00", a);										// DFName
		}
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
		return iRet;
	}

	//---------------------------------------------------------------------------
    int deleteApplication(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                          byte applicationIDTag,		//applicationIDTag
                          int applicationID)     	//applicationID 
						  throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // Uses the same three-byte reordering of applicationID as createApplication, so 0x000001
        // is sent as 0x010000. Only the status is returned.
        int iRet;

		int iTemp = 0x00000000;
				
		iTemp = iTemp | ( (applicationID & 0x000000ff) << 16);
		iTemp = iTemp | ( applicationID & 0x0000FF00);
		iTemp = iTemp | ( (applicationID & 0x00FF0000) >> 16);

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xDA);
       
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);			// keyType 
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);	// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);			// cardNoLow
		
		// Application-level operations put the tag at field ID 76 00, file operations at 76 01 and
		// data operations at 76 02. A new operation should use the slot of its group.
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);	// Tag
		this.parent.iscReader.setData( "03 10 41 02 03 00 00", iTemp);			// ApplicationID
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;
    }
	 
	//---------------------------------------------------------------------------
    int getApplicationIDs(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                          byte applicationIDTag,		//applicationIDTag
                          FedmIscTagHandler_Result result)			//Output data
						  throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // Sends only addressing and the tag. The reply bytes are fetched as in getKeySettings and
        // left uninterpreted in result.data.
        int iRet, iEqual;
        
		iRet = 0;
		iEqual = 0;
		result.data = null;
			
        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x6a);
        
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);	// Tag
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;

			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				if (iEqual > 0)	
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}		
			}
			else
			{
				iRet = iAdr;							// return the Error (<0)
			}
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;        
    }

    //---------------------------------------------------------------------------
    int freeMemory(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                   byte applicationIDTag,		//applicationIDTag
                   FedmIscTagHandler_Result result)				//Output data
				   throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // Returns the raw reply bytes in result.data. Nothing here converts them to a number, so
        // any byte-order handling falls to the caller.
        int iRet, iEqual;
        
		iRet = 0;
		iEqual = 0;
		result.data = null;

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x6e);
       
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);	// TAG
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
			
			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				if (iEqual > 0)				
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}	
			}
			else 
			{
				iRet = iAdr;									   // return the Error (<0)
			}
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;        
    }
  
    //---------------------------------------------------------------------------
	int getDFNames(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
					byte applicationIDTag,		//applicationIDTag
					FedmIscTagHandler_Result result)				//Output data
					throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// The whole reply arrives as one byte array, and no parsing is done here.
		int iRet, iEqual;

		iRet = 0;
		iEqual = 0;
		result.data = null;

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x6d);
       
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);	//Tag
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
			
			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				if (iEqual > 0)	
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}
			}
            else
            {
                iRet = iAdr;                    // return the Error (<0)
            }
            
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
		
		return iRet;		
	}
	
    //---------------------------------------------------------------------------
    int selectApplication(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                          byte applicationIDTag,		//applicationIDTag
                          int  applicationID )		    //applicationID
                          throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // Sends applicationID with the same three-byte reordering as createApplication. An ID of 0
        // stays 0, and bits above the low 24 are ignored.
        int iRet;
        
		int iTemp = 0x00000000;
				
		iTemp = iTemp | ( (applicationID & 0x000000ff) << 16);
		iTemp = iTemp | ( applicationID & 0x0000FF00);
		iTemp = iTemp | ( (applicationID & 0x00FF0000) >> 16);

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x5a);
        
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);	// Tag
		this.parent.iscReader.setData( "03 10 41 02 03 00 00", iTemp);			// applicationID
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;
    }
	
	//---------------------------------------------------------------------------
    int formatPICC(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                   byte applicationIDTag)		//applicationIDTag
           		   throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // Besides the operation byte, only the addressing fields and the tag are sent. There is no
        // confirmation step or argument check, so each call goes straight to the reader.
        int iRet;
            

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xfc);
       
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);	// Tag
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;
    }
	
	//---------------------------------------------------------------------------
    int getVersion(byte keyType, byte cardNoMiddle, byte cardNoLow, byte applicationIDTag,		//applicationIDTag
                   FedmIscTagHandler_Result result)
				   throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // Reply bytes are copied unparsed. result.data is null when the status is nonzero, the
        // address is negative or the reported count is zero.
        int iRet, iEqual;

		iRet = 0;
		iEqual = 0;
		result.data = null;

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x60);
        
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);	// Tag
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
            
			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				if (iEqual > 0)	
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}	
			}
			else 
			{
				iRet = iAdr;									   // return the Error (<0)
			}
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
		       	
        return iRet;
    }
	
	//---------------------------------------------------------------------------
    int getCardUID(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                   byte applicationIDTag,											//applicationIDTag
                   FedmIscTagHandler_Result result)
				   throws FePortDriverException, FeReaderDriverException, FedmException
    {
        // The reply is taken with the same getAdrOfID, getIntegerData and getByteArrayData
        // sequence as the other queries, so its length depends only on the count the reader
        // reports.
        int iRet, iEqual;

		iRet = 0;
		iEqual = 0;
		result.data = null;

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x51);
        
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag);	// Tag
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
			
			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				if (iEqual > 0)	
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}
			}
			else 
			{
				iRet = iAdr;									   // return the Error (<0)
			}
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}       	

        return iRet;
    }
	
    //---------------------------------------------------------------------------
    int setConfiguration(byte keyType, byte cardNoMiddle, byte cardNoLow,		//keyType 
                         byte applicationIDTag,					//applicationIDTag
                         byte[] requestData)		//REQUEST_DATA
					 	 throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// requestData[0] selects which fields follow. Option 0 sends one configuration byte,
		// option 1 sends a length byte and a data block, and any other value sends bytes 1 onward
		// as a block. Length checks throw FedmException -105 after the addressing, tag and option
		// fields have already been written.
		int iRet;

		// Null input fails with -121 before any field is written.
		if(requestData == null) 
		{
			throw new FedmException("RequestData object is null!", -121);
		}

		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x5c);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 00 01 00 00", applicationIDTag); // Tag

		// An empty array is not checked and throws ArrayIndexOutOfBoundsException here, after the
		// addressing and tag fields are set.
		byte option = requestData[0];											    // Option

		this.parent.iscReader.setData(" 03 10 76 24 01 00 00", option);					// Option
		
		if (option == 0)															// PICC Configuration
		{
			// At least 2 bytes are needed. Bytes beyond index 1 are ignored, so {0x00, 0x05, 0x07}
			// sends only 0x05.
			if(requestData.length < 2) 
			{
				throw new FedmException("RequestData has too little data! Exactly 2 bytes requested.", -105);
			} 
			else 
			{
				this.parent.iscReader.setData(" 03 10 76 25 01 00 00", requestData[1] );  // PICCConfig  
			}
		}
		else if (option == 1)														// ATS Data
		{
			// At least 26 bytes are needed. Byte 1 is sent as the length and bytes 2 to the end as
			// data, so a 26-byte array yields 24 data bytes. The length byte is not compared with
			// the data actually sent.
			if(requestData.length < 26) 
			{
				throw new FedmException("RequestData has too little data! Exactly 26 bytes requested.", -105);
			} 
			else 
			{
				byte[] atsData = new byte[requestData.length - 2];
				System.arraycopy(requestData, 2, atsData, 0, requestData.length - 2);
				this.parent.iscReader.setData(" 03 10 76 26 01 00 00", requestData[1] );  // ATS length                          

				//Set RequestData bytes 2 to n-1 as a value
				this.parent.iscReader.setData(" 03 10 77 03 24 00 00", atsData);  // ATSData 
			}
		}
		else																		// Personalization IDs
		{
			// Any option other than 0 and 1, including negative byte values, needs 6 to 21 bytes
			// in total. Everything after the option byte (5 to 20 bytes) is sent, so a 6-byte
			// array yields a 5-byte block.
			if(requestData.length < 6 || requestData.length > 21) 
			{
				throw new FedmException("RequestData has too little or too much data! 5..20 bytes requested.", -105);
			} 
			else 
			{
				byte[] persData = new byte[requestData.length - 1];
				System.arraycopy(requestData, 1, persData, 0, requestData.length - 1);
				this.parent.iscReader.setData(" 03 10 78 00 20 00 00", persData);  // Personalization IDs  
			}
		}

			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
			
		return iRet;
	}

    //---------------------------------------------------------------------------
    // File management functions
    
    //---------------------------------------------------------------------------
    int changeFileSettings(byte keyType, byte cardNoMiddle, byte cardNoLow,		//keyType 
                           byte applicationIDTag, 				//applicationIDTag
                           byte fileNo,							//fileNo
                           byte fileOptions, 						//fileOptions
                           byte accessRights1, 					//accessRights1 
                           byte accessRights2, 					//accessRights2 
                           byte accessRights3, 					//accessRights3 
                           byte accessRights4) 					//accessRights4      
						   throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Packs the four access-rights values into two bytes, one nibble each, and sends them with
		// fileNo and fileOptions.
		int iRet;
			
		// Only the low four bits of each argument are kept. Rights 0x1, 0xE, 0x3 and 0x0 pack to
		// {0x1E, 0x30}, and 0x12 passed as accessRights1 counts as 0x2.
		byte[] accessRights = new byte[2];

		// two access rights nibbles per byte
		accessRights[0] = (byte)(( (accessRights1 & 0x0f) << 4) + (accessRights2 & 0x0f));
		// The sum never carries because each part stays within its own nibble, so + acts like |.
		// The cast to byte makes values of 0x80 and up negative without changing their bits.
		accessRights[1] = (byte) (((accessRights3 & 0x0f) << 4) + (accessRights4 & 0x0f));

		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x5f);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				   // cardNoLow
	
		// File operations put the tag in slot 76 01, not the 76 00 used by the application-level
		// operations.
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag); // Tag
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo);			     	    // FileNo

		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions);			// File Options
		this.parent.iscReader.setData(" 03 10 42 00 02 00 00 ", accessRights);  		// access Rights
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
			
		return iRet;
	}
			
    //---------------------------------------------------------------------------
    int getFileIDs(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                   byte applicationIDTag, 			//applicationIDTag
                   FedmIscTagHandler_Result result)		//Output data
				   throws FePortDriverException, FeReaderDriverException, FedmException
	{
        // Same reply extraction as the application queries, with the tag in the file-operation
        // slot.
        int iRet, iEqual;
        
		iRet = 0;
		iEqual = 0;
		result.data = null;

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x6f);
       
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle  
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag);	// TAG
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = 0x00;
			m_iErrorCode = 0;

			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				if (iEqual > 0)	
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}	
			}
			else 
			{
				iRet = iAdr;									   // return the Error (<0)
			}
        }
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;        
    }
	
    //---------------------------------------------------------------------------
    int getFileSettings(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                   byte applicationIDTag, 			//applicationIDTag
                   byte fileNo,						//fileNo
                   FedmIscTagHandler_Result result)		//Output data
				   throws FePortDriverException, FeReaderDriverException, FedmException
	{
        // Like getFileIDs, but also sends fileNo. The settings come back as raw bytes and are not
        // split into fields.
        int iRet, iEqual;
        
		iRet = 0;
		iEqual = 0;
		result.data = null;

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xf5);
       
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);				// cardNoMiddle  
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);						// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag);		// TAG
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo);							// File No
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
			
			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				if (iEqual > 0)	
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}			
			}
			else 
			{
				iRet = iAdr;									   // return the Error (<0)
			}
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode= (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        return iRet;        
    }
	
    //---------------------------------------------------------------------------
    int createStdDataFile( byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                           byte applicationIDTag,				//applicationIDTag
                           byte fileNo,							//fileNo
                           int isoFileID,						//ISO file ID
                           byte fileOptions, 					//fileOptions
                           byte accessRights1, 					//accessRights1 
                           byte accessRights2, 					//accessRights2 
                           byte accessRights3, 					//accessRights3 
                           byte accessRights4,					//accessRights4 		
                           int fileSize)						//fileSize
                           throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Sends fileNo, an optional ISO file ID, fileOptions, packed access rights and a reordered
		// three-byte file size.
		int iRet;
			
		byte[] tempAR = new byte[2];
         
		// Same nibble packing as in changeFileSettings, with rights 1 and 2 in the first byte.
		tempAR[0] = (byte) (((accessRights1 & 0x0f) << 4) + (accessRights2 & 0x0f));
		tempAR[1] = (byte) (((accessRights3 & 0x0f) << 4) + (accessRights4 & 0x0f));

		// fileSize is reordered like the application ID: 32 (0x000020) becomes 0x200000, and
		// 0x000100 stays 0x000100. Sizes above 0xFFFFFF lose their top byte.
		int iTemp = 0x00000000;   // for conversion FileSize for FW
		
		iTemp = iTemp | ( (fileSize & 0x000000ff) << 16);
		iTemp = iTemp | ( fileSize & 0x0000FF00);
		iTemp = iTemp | ( (fileSize & 0x00FF0000) >> 16);

		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xCD);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);			// cardNoLow
				
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag); // TAG
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo);					// File No

   		// isoFileID is written only when tag bit 0x01 is set. Otherwise the argument is ignored,
   		// so tag 0x02 drops it.
   		if ((applicationIDTag & 0x01) > 0)
		{
			// Written as an int to the same field ID that createApplication uses for numberOfKeys.
			this.parent.iscReader.setData(" 03 10 76 05 02 00 00", isoFileID);
		}

		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 		// File Options

		this.parent.iscReader.setData(" 03 10 42 00 02 00 00 ", tempAR);  		// accessRights1 to 4
			
		//Set NumOfByte to file length
		this.parent.iscReader.setData(" 03 10 77 00 03 00 00", iTemp);  
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
			
		return iRet;	
	}
    //---------------------------------------------------------------------------
    int createBackupDataFile( byte keyType, byte cardNoMiddle, byte cardNoLow,//keyType 
                              byte applicationIDTag, 				//applicationIDTag
                              byte fileNo,							//fileNo
                              int isoFileID,						//ISO file ID
                              byte fileOptions, 					//fileOptions
                              byte accessRights1, 					//accessRights1 
                              byte accessRights2, 					//accessRights2 
                              byte accessRights3, 					//accessRights3 
                              byte accessRights4,					//accessRights4 		
                              int fileSize)	    					//fileSize		
							  throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Same field layout as createStdDataFile; only the operation byte differs. A layout change
		// needs to be made in both methods.
		int iRet;
			
		byte[] tempAR = new byte[2];
        
		tempAR[0] = (byte) (((accessRights1 & 0x0f) << 4) + (accessRights2 & 0x0f));
		tempAR[1] = (byte) (((accessRights3 & 0x0f) << 4) + (accessRights4 & 0x0f));

		int iTemp = 0x00000000;   // for conversion FileSize for FW
		
		iTemp = iTemp | ( (fileSize & 0x000000ff) << 16);
		iTemp = iTemp | ( fileSize & 0x0000FF00);
		iTemp = iTemp | ( (fileSize & 0x00FF0000) >> 16);

        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xCB);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);			// cardNoLow
			
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag); // Tag
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo);                	// File No

   		if( (applicationIDTag & 0x01) > 0 )
		{
			this.parent.iscReader.setData(" 03 10 76 05 02 00 00", isoFileID);
		}

		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 		// File Options

		this.parent.iscReader.setData(" 03 10 42 00 02 00 00 ", tempAR);  		// accessRights1 to 4
		
		//Set NumOfByte to file length
		this.parent.iscReader.setData(" 03 10 77 00 03 00 00", iTemp);  
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;	
	}
			
    //---------------------------------------------------------------------------
    int createValueFile( byte keyType, byte cardNoMiddle, byte cardNoLow,		//keyType 
                         byte applicationIDTag, 					//applicationIDTag
                         byte fileNo,								//fileNo
                         byte fileOptions, 						//fileOptions
                         byte accessRights1, 						//accessRights1 
                         byte accessRights2, 						//accessRights2 
                         byte accessRights3, 						//accessRights3 
                         byte accessRights4,						//accessRights4 		
                         int minValue,								//Min Value
                         int maxValue,								//Max Value 
                         int limitedCreditValue, 					//Limited Credit Value
                         byte bLimitedCreditActicated				//Limited Credit Activated 
    					)	
    							
						throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Sends three 32-bit amounts with all four bytes reversed, unlike the three-byte
		// reordering used for sizes and IDs, plus the limited-credit flag. Nothing here checks
		// that minValue is at most maxValue.
		int iRet;
			
		byte[] tempAR = new byte[2];
            
		tempAR[0] = (byte) (((accessRights1 & 0x0f) << 4) + (accessRights2 & 0x0f));
		tempAR[1] = (byte) (((accessRights3 & 0x0f) << 4) + (accessRights4 & 0x0f));

		// Each temporary starts at 0 and collects one moved byte per step.
		int iTemp1 = 0x00000000; 
		int iTemp2 = 0x00000000;
		int iTemp3 = 0x00000000;
			
		//Min Value
		iTemp1 = iTemp1 | ( (minValue & 0x000000ff) << 24);
		// Reversal example: 0x11223344 becomes 0x44332211, and -1 stays 0xFFFFFFFF.
		iTemp1 = iTemp1 | ( (minValue & 0x0000FF00) << 8);
		iTemp1 = iTemp1 | ( (minValue & 0x00FF0000) >> 8);
		// The unsigned shift keeps the top byte from sign-extending. 0xFF000000 >>> 24 gives 0xFF,
		// whereas >> would give 0xFFFFFFFF and overwrite the other three bytes.
		iTemp1 = iTemp1 | ( (minValue & 0xFF000000) >>> 24);
		//Max Value
		iTemp2 = iTemp2 | ( (maxValue & 0x000000ff) << 24);
		iTemp2 = iTemp2 | ( (maxValue & 0x0000FF00) << 8);
		iTemp2 = iTemp2 | ( (maxValue & 0x00FF0000) >> 8);
		iTemp2 = iTemp2 | ( (maxValue & 0xFF000000) >>> 24);
		//LimitedCreditValue
		iTemp3 = iTemp3 | ( (limitedCreditValue & 0x000000ff) << 24);
		iTemp3 = iTemp3 | ( (limitedCreditValue & 0x0000FF00) << 8);
		iTemp3 = iTemp3 | ( (limitedCreditValue & 0x00FF0000) >> 8);
		iTemp3 = iTemp3 | ( (limitedCreditValue & 0xFF000000) >>> 24);

        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xcc );
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	

		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag); // Tag
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo);					// File No

		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 		// File Options
			
		this.parent.iscReader.setData(" 03 10 42 00 02 00 00 ", tempAR);  		// accessRights1 to 4
		this.parent.iscReader.setData(" 03 10 78 20 04 00 00", iTemp1);					// Min Value
		this.parent.iscReader.setData(" 03 10 78 24 04 00 00", iTemp2);					// Max Value
		this.parent.iscReader.setData(" 03 10 78 28 04 00 00", iTemp3);						// Value
		// The flag byte is sent as given, and no value is rejected here.
		this.parent.iscReader.setData(" 03 10 76 27 01 00 00", bLimitedCreditActicated);	// Limited Credit Activated
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;
	}
			
			
    //---------------------------------------------------------------------------
    int createLinearRecordFile( byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                                byte applicationIDTag,				//applicationIDTag
                                byte fileNo,						//fileNo
                                int isoFileID,						//ISO file ID
                                byte fileOptions, 					//fileOptions
                                byte accessRights1, 				//accessRights1 
                                byte accessRights2, 				//accessRights2 
                                byte accessRights3, 				//accessRights3 
                                byte accessRights4,					//accessRights4 		
                                int sizeRecordInFile,				//sizeRecordInFile
                                int numberRecordsInFile				//numberRecordsInFile
    						)	
							throws FePortDriverException, FeReaderDriverException, FedmException

	{
		// Record size and record count are each reordered into three bytes and sent with the file
		// number, optional ISO file ID, options and packed access rights.
		int iRet;
		byte[] tempAR;
		tempAR=new byte[2];
		
		tempAR[0] = (byte) (((accessRights1 & 0x0f) << 4) + (accessRights2 & 0x0f));
		tempAR[1] = (byte) (((accessRights3 & 0x0f) << 4) + (accessRights4 & 0x0f));

		int iTemp = 0x00000000;  
		int iTemp1 = 0x00000000; 
		
		// For example, a record size of 16 (0x000010) becomes 0x100000, and a count of 0x000100 is
		// unchanged.
		iTemp = iTemp | ( 	(sizeRecordInFile & 0x000000ff) << 16);
		iTemp = iTemp | ( 	sizeRecordInFile & 0x0000FF00);
		iTemp = iTemp | ( 	(sizeRecordInFile & 0x00FF0000) >> 16);	

		iTemp1 = iTemp1 | ( (numberRecordsInFile & 0x000000ff) << 16);
		iTemp1 = iTemp1 | ( numberRecordsInFile & 0x0000FF00);
		iTemp1 = iTemp1 | ( (numberRecordsInFile & 0x00FF0000) >> 16);

        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xc1);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag); // Tag
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo);						// File No

		// isoFileID follows the same tag bit 0x01 rule as in createStdDataFile.
		if((applicationIDTag & 0x01) > 0)
		{
			this.parent.iscReader.setData(" 03 10 76 05 02 00 00", isoFileID);
		}

		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 			// File Options

	    this.parent.iscReader.setData(" 03 10 42 00 02 00 00 ", tempAR);      // accessRights1 to 4
		// Record size goes to field 41 21 and record count to 41 18. readRecords assigns these
		// same two IDs the other way round: numRecords to 41 21 and length to 41 18.
		this.parent.iscReader.setData(" 03 10 41 21 03 00 00 ", iTemp);
		this.parent.iscReader.setData(" 03 10 41 18 03 00 00 ", iTemp1);
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;
	}
			
    //---------------------------------------------------------------------------
    int createCyclicRecordFile( byte keyType, byte cardNoMiddle, byte cardNoLow,//keyType 
                                byte applicationIDTag,					//applicationIDTag
                                byte fileNo,							//fileNo
                                int isoFileID,							//ISO file ID
                                byte fileOptions, 						//fileOptions
                                byte accessRights1, 					//accessRights1 
                                byte accessRights2, 					//accessRights2 
                                byte accessRights3, 					//accessRights3 
                                byte accessRights4,						//accessRights4 		
                                int sizeRecordInFile,					//sizeRecordInFile
                                int numberRecordsInFile 				//numberRecordsInFile
    								)	
								throws FePortDriverException, FeReaderDriverException, FedmException

	{
		// Field layout matches createLinearRecordFile exactly; only the operation byte differs.
		int iRet;
			
		byte[] tempAR;
		tempAR=new byte[2];
		tempAR[0] = (byte) (((accessRights1 & 0x0f) << 4) + (accessRights2 & 0x0f));
		tempAR[1] = (byte) (((accessRights3 & 0x0f) << 4) + (accessRights4 & 0x0f));
		
		int iTemp = 0x00000000;  
		int iTemp1 = 0x00000000; 
		
		iTemp = iTemp | ( 	(sizeRecordInFile & 0x000000ff) << 16);
		iTemp = iTemp | ( 	sizeRecordInFile & 0x0000FF00);
		iTemp = iTemp | ( 	(sizeRecordInFile & 0x00FF0000) >> 16);	

		iTemp1 = iTemp1 | ( (numberRecordsInFile & 0x000000ff) << 16);
		iTemp1 = iTemp1 | ( numberRecordsInFile & 0x0000FF00);
		iTemp1 = iTemp1 | ( (numberRecordsInFile & 0x00FF0000) >> 16);

        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xc0);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag); // Tag
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo);					   	// File No

		if((applicationIDTag & 0x01) > 0)
		{
			this.parent.iscReader.setData(" 03 10 76 05 02 00 00", isoFileID);
 		}

		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 			// File Options

	    this.parent.iscReader.setData(" 03 10 42 00 02 00 00 ", tempAR);		// accessRights1 to 4
		this.parent.iscReader.setData(" 03 10 41 21 03 00 00 ", iTemp);
		this.parent.iscReader.setData(" 03 10 41 18 03 00 00 ", iTemp1);
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}		

		return iRet;
	}
			
    //---------------------------------------------------------------------------
    int deleteFile( byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                    byte applicationIDTag,					//applicationIDTag
                    byte fileNo							//fileNo
					)	
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Sends only addressing, the tag and fileNo, so the file is chosen by number alone, not by
		// ISO file ID.
		int iRet;

        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xdf);

		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	
				
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag);	// Tag
				
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 					// File No
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}		    
		return iRet;
	}
			
			
    //---------------------------------------------------------------------------
    int getISOFileIDs(byte keyType, byte cardNoMiddle, byte cardNoLow, byte applicationIDTag,		// ApplicationIDTag			
                      FedmIscTagHandler_Result result)			    // Returnvalue
					  throws FePortDriverException, FeReaderDriverException, FedmException
	{
        // Reply bytes are fetched as in getFileIDs, with the tag in the file-operation slot.
        int iRet, iEqual;
        
		iRet = 0;
		iEqual = 0;
		result.data = null;

        // Prepare input data for LIB_FEDMIscReader
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x61);
       
        this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);
        this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle  
        this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow
		
		this.parent.iscReader.setData(" 03 10 76 01 01 00 00", applicationIDTag);	// TAG
		
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = 0x00;
			m_iErrorCode = 0;
            
			int iAdr = FeMethods.getAdrOfID(" 03 10 129 02 01 00 00");
			if ( iAdr >= 0 )
			{
				iEqual = this.parent.iscReader.getIntegerData(" 03 10 129 00 02 00 00");
				if (iEqual > 0)	
				{
					result.data = this.parent.iscReader.getByteArrayData(iAdr, iEqual, 0x0a);
				}
			}
			else 
			{
				iRet = iAdr;									   // return the Error (<0)
			}
        }
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;        
    }
			
    //---------------------------------------------------------------------------
    // Data management functions for standard data files         

    int readStandardData( byte keyType, byte cardNoMiddle, byte cardNoLow,			//keyType 
                          byte applicationIDTag, 						//applicationIDTag
                          byte fileNo, 									//fileNo
                          byte fileOptions, 								//fileOptions
                          int iOffset, 									//offset
                          int iLength, 									//iLength
                          FedmIscTagHandler_Result result) 				//Output data
						  throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Unlike the query methods, the data comes back through the parent's table buffer. After
		// status 0, result.data is read from table item 0x04000001 at iOffset for iLength bytes.
		int iRet;

		// Nulled first so that a failed status never leaves stale data.
		result.data = null;
			
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xbd);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);					// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow	
		
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);	// Tag
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 						// File No
		
		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions);				// File Options
		// The same iOffset is used later to pick the bytes out of the read buffer. Offset 10 with
		// length 4 returns buffer bytes 10 to 13.
		this.parent.iscReader.setData(" 03 10 41 09 03 00 00 ", iOffset);					//  Offset
		this.parent.iscReader.setData(" 03 10 41 12 03 00 00 ", iLength);			//  Length 
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			// Read only on status 0. On 151 or any other status, result.data stays null.
			result.data = this.parent.iscReader.getTableDataAddressed(this.parent.tabItem.tabIndex, 2, 
				0x04000001, iOffset, iLength );
			m_ucErrorSource = 0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;
    }
  
    //---------------------------------------------------------------------------
    int writeStandardData(byte keyType, byte cardNoMiddle, byte cardNoLow, byte applicationIDTag,			//keyType 
                          byte fileNo, 										//fileNo
                          byte fileOptions, 								//fileOptions
                          int iOffset,									    //offset
                          int iLength, 									    //iLength
                          byte[] byData) 								    //byData
    					  throws FePortDriverException, FeReaderDriverException, FedmException
 	{
		// Checks the write range against the parent's write buffer, copies byData into that buffer
		// at iOffset and then sends the protocol.
		int iRet;
			
		// Range check example: with a 256-byte buffer, offset 250 and length 10 give 260 > 256 and
		// are refused.
		if( iOffset + iLength > this.parent.tabItem.getByteArraySize(0x04000002) ) 
		{
			// -104 is returned without any reader call and without changing the error fields.
			return -104;
		}
		
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x3d);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);					// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);	// Tag 
			
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 						// File No
 		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 			// File Options
		this.parent.iscReader.setData(" 03 10 41 09 03 00 00 ", iOffset);					// Offset
		this.parent.iscReader.setData(" 03 10 41 12 03 00 00 ", iLength);         	// Length 
        
		// byData is placed in table item 0x04000002 before sendProtocol, so it is already in the
		// buffer when the protocol is sent.
		this.parent.iscReader.setTableDataAddressed(this.parent.tabItem.tabIndex, 2, 
		                                            0x04000002, iOffset, iLength, byData);
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;	
	}
			
    //---------------------------------------------------------------------------
    // Data management functions for value files
			
    //---------------------------------------------------------------------------
    int getValue(byte keyType, byte cardNoMiddle, byte cardNoLow,		//keyType 
                 byte applicationIDTag, 							//applicationIDTag
                 byte fileNo, 										//fileNo
                 byte fileOptions, 									//fileOptions
                 FedmIscTagHandler_Result result)							//Output data
				 throws FePortDriverException, FeReaderDriverException, FedmException
			
	{
		// The result goes to result.value, not result.data: 0 beforehand, then the parent's tab
		// item value field after status 0.
		int iRet;

		// Reset so that any nonzero status yields 0, which callers can tell apart from a real zero
		// balance only by checking the status.
		result.value = 0;
		
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x6c);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);   // Tag
		
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 					// File No
 		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 			// File Options
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		// The value is copied only on status 0, and no reply address or count is read for this
		// operation.
		if (iRet == 0) 
		{
			result.value = this.parent.tabItem.desfireValue;
			m_ucErrorSource = 0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;
    }

    //---------------------------------------------------------------------------
    int credit(byte keyType, byte cardNoMiddle, byte cardNoLow,		//keyType 
               byte applicationIDTag, 								//applicationIDTag
               byte fileNo, 										//fileNo
               byte fileOptions, 									//fileOptions
               int iValue)										//value
			   throws FePortDriverException, FeReaderDriverException, FedmException
			
	{
		// Sends iValue unchanged through field 41 24, without the byte reversal that
		// createValueFile applies to its amounts. limitedCredit uses the same field, while debit
		// uses 41 28.
		int iRet;
		
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x0c);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);					// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);	// Tag
 			
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 						// File No
 		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 				// File Options
			
		this.parent.iscReader.setData(" 03 10 41 24 04 00 00 ", iValue);				// value
			
	    //send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;
	}			
			
    //---------------------------------------------------------------------------
    int debit(byte keyType, byte cardNoMiddle, byte cardNoLow,		//keyType 
              byte applicationIDTag, 							//applicationIDTag
              byte fileNo, 										//fileNo
              byte fileOptions, 								//fileOptions
              int iValue) 										//value
			  throws FePortDriverException, FeReaderDriverException, FedmException
			
    {
        // Same layout as credit except for the operation byte and the value field ID. No sign or
        // range check is made on iValue.
        int iRet;
        
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xdc);
		
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);					// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);			// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);					// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);	// Tag
 			
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 						// File No
 		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions);				// File Options
			
		this.parent.iscReader.setData(" 03 10 41 28 04 00 00 ", iValue);								// value
			
	    //send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;
    }
			
    //---------------------------------------------------------------------------
    int limitedCredit(byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType
                      byte applicationIDTag, 						//applicationIDTag
                      byte fileNo, 									//fileNo
                      byte fileOptions, 							//fileOptions
                      int iValue)									//value
					  throws FePortDriverException, FeReaderDriverException, FedmException  
	{
		// Identical to credit apart from the operation byte, including the value field ID.
		int iRet;
					
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x1c);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag); // Tag
									
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 					// File No
 		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 			// File Options
			
		this.parent.iscReader.setData(" 03 10 41 24 04 00 00 ", iValue); 			// value
			
	    //send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;
			
    }
	
    //---------------------------------------------------------------------------
    // Data management functions for record files

    //---------------------------------------------------------------------------
    int writeRecord(byte keyType, byte cardNoMiddle, byte cardNoLow, byte applicationIDTag,		//keyType 
                    byte fileNo,												//fileNo
                    byte fileOptions, 										//fileOptions
                    int iOffset, 												//offset
                    int iLength, 												//iLength
                    byte[] byData)											//byData
					throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Same buffer-based transfer as writeStandardData: a range check against the write buffer,
		// a copy into it at iOffset, then the send.
		int iRet;

		// Returns -104 before touching the reader when iOffset + iLength exceeds the write buffer
		// size. The error fields are left as they were.
		if( iOffset + iLength > this.parent.tabItem.getByteArraySize(0x04000002)  ) 
		{
			return -104;
		}
			
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0x3b);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);	// Tag
			
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 						// File No
 		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 				// File Options
		this.parent.iscReader.setData(" 03 10 41 09 03 00 00 ", iOffset);						// offset
		this.parent.iscReader.setData(" 03 10 41 12 03 00 00 ", iLength);				// length 

		this.parent.iscReader.setTableDataAddressed(this.parent.tabItem.tabIndex, 2, 0x04000002, iOffset, iLength,
		                                            byData);

		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;
	}
    //---------------------------------------------------------------------------
    int readRecords(byte keyType, byte cardNoMiddle, byte cardNoLow, byte applicationIDTag,	 //keyType 
                    byte fileNo, 													 //fileNo
                    byte fileOptions, 												 //fileOptions
                    int iOffset, 													 //offset
                    int iLength, 													 //iLength
                    int numRecords, 												 //number of records
                    FedmIscTagHandler_Result result)								 // Returnvalue
					throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Reads numRecords records of iLength bytes each. The check and the final read both use
		// the product, so 3 records of 16 bytes need 48 bytes of read buffer.
		int iRet;

		// Nulled before the size check, so a -104 return also leaves null.
		result.data = null;

        if(iLength * numRecords > this.parent.tabItem.getByteArraySize(0x04000001) ) 
		{
			return -104;
		}
		
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xbb);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	

		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);  // Tag

		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo);                      // File No

		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions);           // File Options

		// The offset goes only to the reader. The read buffer is always read from position 0,
		// unlike in readStandardData.
		this.parent.iscReader.setData(" 03 10 41 15 03 00 00 ", iOffset);              // record offset
		this.parent.iscReader.setData(" 03 10 41 18 03 00 00 ", iLength);
		this.parent.iscReader.setData(" 03 10 41 21 03 00 00 ", numRecords);
			
		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);

		if (iRet == 0) 
		{
			// Takes iLength * numRecords bytes from the start of table item 0x04000001 on status
			// 0.
			result.data = this.parent.iscReader.getTableDataAddressed(this.parent.tabItem.tabIndex, 2,
			                                                        0x04000001, 0x00, iLength * numRecords);
			m_ucErrorSource = 0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}
        
        return iRet;
    }
			
    //---------------------------------------------------------------------------
    int clearRecordFile( byte keyType, byte cardNoMiddle, byte cardNoLow,		//keyType 
                         byte applicationIDTag, 						//applicationIDTag
                         byte fileNo, 									//fileNo
                         byte fileOptions 								//fileOptions
    					)	
    
				 		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Sends only addressing, the tag, fileNo and fileOptions, and returns the status.
		int iRet;
			
		this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xeb);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag); // Tag
										
		this.parent.iscReader.setData(" 03 10 41 07 01 00 00 ", fileNo); 					// File No
 		this.parent.iscReader.setData(" 03 10 41 08 01 00 00 ", fileOptions); 			// File Options

	    //send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}		
		return iRet;
	}
			
    //---------------------------------------------------------------------------
    int commitTransaction(byte keyType, byte cardNoMiddle, byte cardNoLow, byte applicationIDTag)
					      throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Carries no file number: only addressing and the tag are sent with the operation byte.
		int iRet;
		
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xc7);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				    // keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		    // cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				    // cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);	// Tag  

		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;
			
	}			
			
    //---------------------------------------------------------------------------
    int abortTransaction( byte keyType, byte cardNoMiddle, byte cardNoLow,	//keyType 
                          byte applicationIDTag							//applicationIDTag
		)	
    						throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Same field layout as commitTransaction; only the operation byte differs.
		int iRet;
			
        this.parent.iscReader.setData(" 03 10 75 00 01 00 00", (byte)0xa7);
			
		this.parent.iscReader.setData(" 03 10 75 01 01 00 00", keyType);				// keyType 
		this.parent.iscReader.setData(" 03 10 75 02 01 00 00", cardNoMiddle);		// cardNoMiddle  
		this.parent.iscReader.setData(" 03 10 75 03 01 00 00", cardNoLow);				// cardNoLow	
			
		this.parent.iscReader.setData(" 03 10 76 02 01 00 00", applicationIDTag);	// Tag  

		//send protocol to reader device
		iRet = this.parent.iscReader.sendProtocol((byte)0xC3);
		if (iRet == 0) 
		{
			m_ucErrorSource = (byte)0x00;
			m_iErrorCode = 0;
		}
		else if (iRet == 151) 
		{
			m_ucErrorSource = (byte)this.parent.iscReader.getByteData(" 03 10 44 03 01 00 00 ");
			m_iErrorCode = (int)this.parent.iscReader.getIntegerData(" 03 10 44 04 02 00 00 ");
		}			
		return iRet;
	}
	
    //---------------------------------------------------------------------------
    private byte[] GetByteArray(String s)
	{
		// Narrows each char to its low eight bits with no charset encoding, so the result always
		// has one byte per character. 'A' becomes 0x41, and the euro sign (U+20AC) becomes 0xAC.
		byte[] b;
		char[] c;
		
		b = new byte[s.length()];
		c = s.toCharArray();
		
		for( int i=0; i<s.length(); i++ )
		{
			b[i] = (byte)c[i];
		}
		
		return( b );
	}
}
