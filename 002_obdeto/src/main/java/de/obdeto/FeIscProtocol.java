/*
 * Holds one reader exchange as public fields: the sent and received frames, their payload bytes,
 * the command byte and bus address, with the frame type starting as Fedm.PRT_FRAME_ADVANCED.
 */
package de.obdeto;

/***************************************************************
 *
 * Class which provides data for handling ISC-tables
 *
 ***************************************************************/
public class FeIscProtocol
{
	public void FeIscProtocol ()
	{
	}

	public byte[]	sendProtocol = null;
	public byte[]	recProtocol	= null; 
	public byte[]	sendData = null; 
	public byte[]	recData	= null; 
	public byte		cmdByte	= (byte) 0; 
	public byte		busAddress	= (byte) 0; 
	public int		protocolFrame	= Fedm.PRT_FRAME_ADVANCED; 	

}
