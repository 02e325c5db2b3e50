package de.obdeto.TagHandler;

/**
 * Generic result holder. The arrays start as null, while value and blockSize start at 0.
 */
public class FedmIscTagHandler_Result
{
	/** data byte buffer */
	public byte[]			data;

	/** security status byte buffer */
	public byte[]			securityStatus;

	/** value */
	public int			 	value 					= 0;

	/** block size of tag block */
	public int				blockSize 				= 0;
}
