/*
 * Sends single-command requests to a tag through the inherited apdu call and unpacks each reply
 * into a caller-supplied result object. Each method resets the result fields it fills, then builds
 * a byte array with the command code first and any operand after it. A nonzero apdu status is
 * returned unchanged. Otherwise the first reply byte becomes the indicator, and any further bytes
 * are copied only when that indicator is zero.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_4_Maxim_MAX66020 extends FedmIscTagHandler_ISO14443_4_Maxim
{
	public FedmIscTagHandler_ISO14443_4_Maxim_MAX66020(FedmIscReader iscReader, FedmIsoTableItem tabItem) throws FedmException
	{
		// 62 is the handler type passed to the base class for this tag; subclasses pass their own
		// type through the package-private constructor.
		super(iscReader, 62, tabItem);
		tagName = "ISO 14443 Type B : Maxim MAX66020";
	}

	FedmIscTagHandler_ISO14443_4_Maxim_MAX66020(FedmIscReader iscReader, int tagHandlerType, FedmIsoTableItem tabItem) throws FedmException
	{
		super(iscReader, tagHandlerType, tabItem);
		// The Java language requires the super call first, so the tag name can only be assigned
		// after the base constructor returns.
		tagName = "ISO 14443 Type B : Maxim MAX66020";
	}
	
	// Block commands
	public int readSingleBlock(byte blockNumber, FedmIscTagHandler_Maxim_Result result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{
		int back;
		
        // Resetting first means a nonzero apdu status or an empty reply leaves indicator 0 and
        // data null, rather than values from an earlier call on the same result object.
        result.indicator = 0;
        result.data = null;
		
		byte[] RequestData = new byte[2];
		FedmIscTagHandler_Result thResult = new FedmIscTagHandler_Result();

		RequestData[0] = 0x20;
		RequestData[1] = blockNumber;
		
		// When this is nonzero it is passed straight back, and result keeps the reset values.
		back = apdu(RequestData, thResult);
		if (back != 0) return back;
		
        // An empty reply still returns 0, with indicator 0 and data null.
        if (thResult.data.length > 0)
        {
            result.indicator = thResult.data[0];
            if (result.indicator == 0x00)
            {
                // Example: a 9-byte reply of 00 followed by eight bytes gives an 8-byte data array
                // holding reply bytes 1 to 8.
                result.data = new byte[thResult.data.length - 1];
	            System.arraycopy(thResult.data, 1, result.data, 0, thResult.data.length - 1);
            }
        }
        return 0;
	}
	
	/**
	 * Works like readSingleBlock but sends 0xB0. On indicator 0, the byte after the indicator goes
	 * to securityStatus and only the bytes after that go to data.
	 */
	public int readSingleBlockWithBlockSecurity(byte blockNumber, FedmIscTagHandler_Maxim_Result result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{
		int back;
		
        result.indicator = 0;
        result.securityStatus = 0;
        result.data = null;
		
		byte[] RequestData = new byte[2];
		FedmIscTagHandler_Result thResult = new FedmIscTagHandler_Result();

		RequestData[0] = (byte)0xB0;
		RequestData[1] = blockNumber;
		
		back = apdu(RequestData, thResult);
		if (back != 0) return back;
		
        if (thResult.data.length > 0)
        {
            result.indicator = thResult.data[0];
            if (result.indicator == 0x00)
            {
                result.securityStatus = thResult.data[1];
                result.data = new byte[thResult.data.length - 2];
	            // Example: a 10-byte reply gives securityStatus from byte 1 and an 8-byte data
	            // array from bytes 2 to 9.
	            System.arraycopy(thResult.data, 2, result.data, 0, thResult.data.length - 2);
            }
        }
        return 0;
	}

	public int customReadBlock(byte blockNumber, FedmIscTagHandler_Maxim_Result result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{
		int back;
		
        result.indicator = 0;
        result.data = null;
        // integrityBytes is newly allocated on every call, so it is a 2-byte array even when the
        // read fails, and stays zero unless the indicator is 0.
        result.integrityBytes = new byte[2];
		
		byte[] RequestData = new byte[2];
		FedmIscTagHandler_Result thResult = new FedmIscTagHandler_Result();

		RequestData[0] = (byte)0xA4;
		RequestData[1] = blockNumber;
		
		back = apdu(RequestData, thResult);
		if (back != 0) return back;
		
        if (thResult.data.length > 0)
        {
            result.indicator = thResult.data[0];
            if (result.indicator == 0x00)
            {
                result.data = new byte[thResult.data.length - 1];
	            System.arraycopy(thResult.data, 1, result.data, 0, thResult.data.length - 1);
	            // Reply bytes 9 and 10 also land in data at positions 8 and 9, because data takes
	            // every byte after the indicator.
	            result.integrityBytes[0] = thResult.data[9];
	            result.integrityBytes[1] = thResult.data[10];
            }
        }
        return 0;
	}
	
	// Write AFI
	public int WriteAFI(byte afiValue, FedmIscTagHandler_Maxim_Result result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{
		int back;
		
        result.indicator = 0;
		
		byte[] RequestData = new byte[2];
		FedmIscTagHandler_Result thResult = new FedmIscTagHandler_Result();

		RequestData[0] = 0x27;
		RequestData[1] = afiValue;
		
		back = apdu(RequestData, thResult);
		if (back != 0) return back;
		
        if (thResult.data.length > 0)
        {
            result.indicator = thResult.data[0];
        }
        return 0;
	}
	
	// Lock AFI
	public int LockAFI(FedmIscTagHandler_Maxim_Result result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{
		int back;
		
        result.indicator = 0;
		
		byte[] RequestData = new byte[1];
		FedmIscTagHandler_Result thResult = new FedmIscTagHandler_Result();

		RequestData[0] = 0x28;
		
		back = apdu(RequestData, thResult);
		if (back != 0) return back;
		
        if (thResult.data.length > 0)
        {
            result.indicator = thResult.data[0];
        }
        return 0;
	}
	
	
	// Write single block
	public int writeSingleBlock(byte blockNumber, byte[] newBlockData, FedmIscTagHandler_Maxim_Result result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{
		int back;
		
        result.indicator = 0;
		
		byte[] RequestData = new byte[10];
		FedmIscTagHandler_Result thResult = new FedmIscTagHandler_Result();

		RequestData[0] = 0x21;
		RequestData[1] = blockNumber;
		
        // Copies exactly the first eight bytes of newBlockData after the command and block number,
        // which fills the 10-byte request. Extra bytes in a longer array are ignored.
        for (int i = 0; i < 8; i++)
		{
        	RequestData[2+i] = newBlockData[i];
		}
		
		back = apdu(RequestData, thResult);
		if (back != 0) return back;
		
        if (thResult.data.length > 0)
        {
            result.indicator = thResult.data[0];
        }
        // back is always 0 at this point, so this is the same as the return 0 used in the read
        // methods.
        return back;
	}
	
	// Lock block
	public int lockBlock(byte blockNumber, FedmIscTagHandler_Maxim_Result result) throws Exception, FePortDriverException, FeReaderDriverException, FedmException
	{
		int back;
		
        result.indicator = 0;
		
		byte[] RequestData = new byte[2];
		FedmIscTagHandler_Result thResult = new FedmIscTagHandler_Result();

		RequestData[0] = 0x22;
		RequestData[1] = blockNumber;
		
		back = apdu(RequestData, thResult);
		if (back != 0) return back;
		
        if (thResult.data.length > 0)
        {
            result.indicator = thResult.data[0];
        }
        return back;
	}

}
