package de.obdeto.TagHandler;

/**
* This result structure stores information of an ISO 14443-4 tag.<br>
*<br>
* @see	FedmIscTagHandler_ISO14443_4
*/
public class FedmIscTagHandler_ISO14443_4_TagInfoResult
{
	/** Frame size code<br>
	*/	
	public byte FSCI = 0;

	/** Frame waiting time code<br>
	*/	
	public byte FWI = 0;

	/** Supported divisor from tag to reader<br>
	*/	
	public byte DSI = 0;

	/** Supported divisor from reader to tag<br>
	*/	
	public byte DRI = 0;

	/** Node address support flag<br>
	*/	
	public byte NADSupport = 0;

	/** Card identifier support flag<br>
	*/	
	public byte CIDSupport = 0;
}
