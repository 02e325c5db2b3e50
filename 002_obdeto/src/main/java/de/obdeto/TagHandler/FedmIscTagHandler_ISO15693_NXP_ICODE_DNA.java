/*
 * Adds configuration and random-ID requests on top of the parent handler. Each request is built as
 * a hex string and sent with sendProtocol(0xBF, ...), which returns the response as hex text,
 * while getLastStatus supplies the status code. All three requests are assembled in the same
 * order: leading fixed bytes, 02 1F, a mode byte, the request byte (C0, C1 or C3), a fixed byte,
 * the UID reversed only in addressed mode, then any arguments. The overrides before the special
 * functions only delegate to the parent. On status 149, ISOErrorCode is taken from the second
 * response byte.
 */
package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_NXP_ICODE_DNA extends FedmIscTagHandler_ISO15693_NXP_ICODE_SLI
{
	public FedmIscTagHandler_ISO15693_NXP_ICODE_DNA(FedmIscReader IscReader, FedmIsoTableItem isoTabItem) 
    	throws FedmException
	{
		// Passes this class's fixed tag type; the package-private constructor lets subclasses
		// supply another.
		super(IscReader, -536608488, isoTabItem);
		
		tagName = "ISO 15693 : NXP I-Code DNA";
	}

	FedmIscTagHandler_ISO15693_NXP_ICODE_DNA(FedmIscReader IscReader, int tagType, FedmIsoTableItem isoTabItem) 
    	throws FedmException
	{
		super(IscReader, tagType, isoTabItem);
		
		tagName = "ISO 15693 : NXP I-Code DNA";
	}	
	
	@Override
	public int passwordProtectEAS()
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		return super.passwordProtectEAS();
	}

	@Override
	public int passwordProtectAFI()
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		return super.passwordProtectAFI();
	}

	@Override
	public int writeEASID(String easid)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		return super.writeEASID(easid);
	}

	@Override
	public int getRandomNumber(FedmIscTagHandler_Result result)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		return super.getRandomNumber(result);
	}

	@Override
	public int getNxpSystemInformation(FedmIscTagHandler_Result result)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		return super.getNxpSystemInformation(result);
	}

	@Override
	public int protectPage(	byte page, 
							byte protCond)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		return super.protectPage(page, protCond);
	}
	
	@Override
	public int lockPageProtectionCondition(	byte page)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		return super.lockPageProtectionCondition(page);
	}
	
	@Override
	public int readSignature(	FedmIscTagHandler_Result result)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		return super.readSignature(result);
	}
	
	/*------ NXP ICODE DNA special functions ---------------------------*/

	public int readConfig(	byte config, 
							byte privacyPassword,
							FedmIscTagHandler_Result result)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// Returns -106 without sending anything if privacyPassword is 0. Throws FedmException with
		// code -109 if the reader's response string is empty.
		int configErrorCode = 0;
	    result.data = null;
		
	    String transpSend = new String();
	    // Worked example: privacyPassword 1 gives 24 + 1 * 32 = 56 = 0x0038. So addressHigh is
	    // 0x00 and addressLow is 0x38, and they follow the leading "01" as "0038". The address is
	    // computed before the zero check but is used only after that check passes.
	    short address = (short) (24 + privacyPassword * 32);
		byte addressHigh = (byte) (address >> 8);
		byte addressLow = (byte) (address & 0xFF);
		
	    if (privacyPassword == 0)
	        return -106;
	    
	    transpSend += "01";
        transpSend += FeHexConvert.byteToHexString(addressHigh);
        transpSend += FeHexConvert.byteToHexString(addressLow);
        
        transpSend += "02";
        transpSend += "1F";
        
        if (nonAddressedMode)
        	transpSend += "02"; //Non-Addressed
        else if ( tabItem.getBooleanData(-2147483646) )
        	transpSend += "12"; //Selected Mode
        else
        	transpSend += "22"; //Addressed Mode

        transpSend += "C0";
        transpSend += "04"; //IC manufacturer code (NXP)
        
        // The UID is added only when neither the table item's flag nor nonAddressedMode is set. It
        // is added last byte first, so a UID stored as E0 04 ... AA is sent as AA ... 04 E0.
        if ( 	(tabItem.getBooleanData(-2147483646)== false) && 
        		(nonAddressedMode == false) )
        {
            byte[] uidLSB = new byte[tabItem.uid.length];
            int countuid = tabItem.uid.length - 1;

            for (int i = 0; i < tabItem.uid.length; i++)
                uidLSB[i] = tabItem.uid[countuid--];
            
            transpSend += FeHexConvert.byteArrayToHexString(uidLSB);
        }
        
        transpSend += FeHexConvert.byteToHexString(config);
        // The password argument is sent minus one, so privacyPassword 1 appears as "00".
        transpSend += FeHexConvert.byteToHexString((byte) (privacyPassword - 1));
        
        transpSend = iscReader.sendProtocol((byte) 0xBF, transpSend);
        if (transpSend.length() == 0)
        	throw new FedmException(iscReader.getErrorText(-109), -109);
        
        // The status comes from getLastStatus, because the sendProtocol return value here is the
        // response text rather than a code.
        configErrorCode = iscReader.getLastStatus();
	           
        if (configErrorCode == 0)
        {
            // The copy skips the first response byte and drops the last two. For example, a 7-byte
            // response yields 4 bytes, taken from indices 1 to 4. blockSize is then set to 4
            // regardless of the response length.
            byte[] dataBlock = FeHexConvert.hexStringToByteArray(transpSend);
            result.data = new byte[dataBlock.length - 3];
            for (int i = 0; i < result.data.length; i++)
            	result.data[i] = dataBlock[i + 1];
        	result.blockSize = 4;
        }
        else if (configErrorCode == 149)
        	ISOErrorCode = FeHexConvert.hexStringToByteArray(transpSend)[1];
        
        return configErrorCode;
	}

	public int writeConfig(	byte config, 
							byte[] data)
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
	    int configErrorCode = 0;
	    String transpSend = new String();
	    
	    // Any data array whose length is not exactly 4 returns -101 before a request is built or
	    // sent.
	    if (data.length != 4)
	        return -101;
	    
	    transpSend += "02";
       transpSend += "00";
       transpSend += "18";
       
       transpSend += "02";
       transpSend += "1F";
       
       if (nonAddressedMode)
    	   transpSend += "02"; //Non-Addressed
       else if (tabItem.getBooleanData(-2147483646))
    	   transpSend += "12"; //Selected
       else
    	   transpSend += "22"; //Addressed
       
       transpSend += "C1";
       transpSend += "04"; //IC manufacturer code (NXP)
       
       if ( (tabItem.getBooleanData(-2147483646)== false) && 
    		   (nonAddressedMode == false) )
       {
    	   byte[] uidLSB = new byte[tabItem.uid.length];
    	   int countuid = tabItem.uid.length - 1;
    	   
    	   for (int i = 0; i < tabItem.uid.length; i++)
    		   uidLSB[i] = tabItem.uid[countuid--];
    	   
    	   transpSend += FeHexConvert.byteArrayToHexString(uidLSB);
       }
       
       // The config byte is followed by the four data bytes as eight hex digits, so with config
       // 0x01 and data 11 22 33 44 the request ends in "0111223344".
       transpSend += FeHexConvert.byteToHexString(config);
       transpSend += FeHexConvert.byteArrayToHexString(data);
       
       transpSend = iscReader.sendProtocol((byte) 0xBF, transpSend);
       
       configErrorCode = iscReader.getLastStatus();
       
       // Only status 149 parses the response, taking byte 1 as ISOErrorCode. Other statuses return
       // without reading the response text.
       if (configErrorCode == 149)
       	ISOErrorCode = FeHexConvert.hexStringToByteArray(transpSend)[1];
		
       return configErrorCode;
	}

	/**
	 * Sends the pick random ID command to the tag.
	 *
	 * @return == 0 OK, <0 Protocol/Recv Error, >0 Tag Error
	 * @throws FePortDriverException
	 * @throws FeReaderDriverException
	 * @throws FedmException
	 */
	public int pickRandomID()
		throws FePortDriverException, FeReaderDriverException, FedmException
	{
	    // Apart from the addressing choice this request takes no arguments. The response content
	    // is not kept; the method records only the status and, on 149, ISOErrorCode.
	    int pickErrorCode;
	    String transpSend = new String();
	    
	    transpSend += "01";
	    transpSend += "00";
	    transpSend += "18";
	    
	    transpSend += "02";
	    transpSend += "1F";
	    
	    if (nonAddressedMode)
	        transpSend += "02"; // Non-Addressed
	    else if (tabItem.getBooleanData(-2147483646))
	    	transpSend += "12";
	    else
	    	transpSend += "22"; // Addressed
	    
	    transpSend += "C3";
	    transpSend += "04"; // IC manufacturer code (NXP)
	    
	    if ( (tabItem.getBooleanData(-2147483646) == false) && 
	    		 (nonAddressedMode == false) )
	    {
	        byte[] uidLSB = new byte[tabItem.uid.length];
	        int countuid = tabItem.uid.length - 1;
	        
	        for (int i = 0; i < tabItem.uid.length; i++)
	            uidLSB[i] = tabItem.uid[countuid--];
	        
	        transpSend += FeHexConvert.byteArrayToHexString(uidLSB);
	    }
	    
	    transpSend = iscReader.sendProtocol((byte) 0xBF, transpSend);
	    pickErrorCode = iscReader.getLastStatus();
	    
	    if (pickErrorCode == 149)
	    	ISOErrorCode = FeHexConvert.hexStringToByteArray(transpSend)[1];
	    
	    return pickErrorCode;
	}
}
