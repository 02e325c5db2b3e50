package de.obdeto;

/*******************************************************************************************/
/**
 * Functions for processing people counters connected to a reader. The commands are
 * sent as transparent protocols through the reader.
 */
public class FedmIscPeopleCounter
{
    // Command byte of the transparent reader command
    private static final byte C_TRANSPARENT = (byte) 0x9F;
    // Returned if no valid output parameter is given
    private static final int ERROR_WRONG_PARAMETER = -106;

    /**
     * The used reader
     */
    private FedmIscReader reader;
    /** System address of the md900 counter modules,
     *  value one to three (1 .. 3) 
     */
    private byte busAddress = 0;


    /*******************************************************************************************/
    /**
     * Constructor of the class
     *
     * @param reader The reference to the 'FedmIscReader' class which
     *      has an open connection
     * @param busAddress The system address of the md900 counter modules (1, 2, 3).
     * @throws FedmException This is a general exception in the FEDM Java class library.
     */
    public FedmIscPeopleCounter(FedmIscReader reader, byte busAddress)
            throws FedmException
    {
        // The reader is used for every later command, so a null reader is rejected at
        // construction.
        if (reader == null)
        {
            String str = new String("Null pointer in constructor\n");
            throw new FedmException(str, 0);
        }
        // Only counter addresses 1, 2 and 3 are accepted; any other value throws before the object
        // exists.
        if ((busAddress < 1) || (busAddress > 3))
        {
            String str = new String("Bus address is out of range (1..3)\n");
            throw new FedmException(str, 0);
        }
        this.reader = reader; 
        this.busAddress = busAddress;
    }

    /*******************************************************************************************/
    /**
     * Returns the actual counter values.
     *
     * 
     * @return An array of the four counter values, or "null" if no response was received.
     * 		If the response could not be split, "null" is returned as well
     * @throws FePortDriverException The exception is thrown if one of the port
     *      driver functions returns with a failure
     * @throws FeReaderDriverException The exception is thrown if one of the reader
     *      driver functions returns with a failure
     * @throws FedmException The exception is thrown if a protocol cannot be built
     */
    public long[] getCounterValues()
            throws FePortDriverException, FeReaderDriverException, FedmException
    {
        byte[] requestData1 = null, requestData2 = null;        // The bytes which should be sent to the reader
        String strProtoRequest, strProtoResponse;   // Protocol string
        long[] sValues = null;                       // counter values to be returned

        //
        // Building the transparent "getCounterValues" message
        //
        FeIscProtocol iscProtInfo1 = new FeIscProtocol();
        // The inner frame goes to the counter module at its own bus address. The outer frame built
        // below goes to the reader.
        iscProtInfo1.busAddress = (byte) (busAddress);
        iscProtInfo1.cmdByte = (byte) 0x77;		// 'w' command = get counter values
        iscProtInfo1.sendData = new byte[1];
        iscProtInfo1.sendData[0] = (byte) 0x00;
        // buildSendProtocol fills iscProtInfo1.sendProtocol, which the outer frame copies below. A
        // null result stops the method before that copy.
        requestData1 = reader.buildSendProtocol(iscProtInfo1);
        if (requestData1 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }
        
        //
        // Building transparent message
        //
        FeIscProtocol iscProtInfo2 = new FeIscProtocol();
        // The reader bus address is masked to its low 8 bits before it is narrowed to a byte.
        iscProtInfo2.busAddress = (byte) (reader.getBusAddress() & 0xFF);
        iscProtInfo2.cmdByte = C_TRANSPARENT;
        // three header bytes followed by the inner protocol
        iscProtInfo2.sendData = new byte[iscProtInfo1.sendProtocol.length + 3];
        iscProtInfo2.sendData[0] = (byte) 0x00;
        iscProtInfo2.sendData[1] = (byte) 0x0D;
        iscProtInfo2.sendData[2] = (byte) 0x02;
        System.arraycopy(iscProtInfo1.sendProtocol, 0, iscProtInfo2.sendData, 3, iscProtInfo1.sendProtocol.length);
        requestData2 = reader.buildSendProtocol(iscProtInfo2);
        if (requestData2 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }
        
        strProtoRequest = FeHexConvert.byteArrayToHexString(iscProtInfo2.sendProtocol);
        // The request is sent as a hex string and the response comes back as a hex string.
        strProtoResponse = reader.sendTransparent(strProtoRequest, false);
        // A missing response returns null instead of throwing.
        if (strProtoResponse == null)	// no response received
        {
        	return null;
        }
        iscProtInfo2.recProtocol = FeHexConvert.hexStringToByteArray(strProtoResponse);
        
        //
        // Get the values from the received message
        //
        if (0 == reader.splitRecProtocol(iscProtInfo2))
        {
            iscProtInfo1.recProtocol = new byte[iscProtInfo2.recData.length];
            System.arraycopy(iscProtInfo2.recData, 0, iscProtInfo1.recProtocol, 0, iscProtInfo2.recData.length);
            if (0 == reader.splitRecProtocol(iscProtInfo1))
            {
                // Convert the values
				// All of the values are sent with the most significant byte first
                sValues = new long[4];
            	// Each counter is 4 bytes, most significant first. For example, bytes 00 00 01 2C
            	// give 300. The four counters occupy recData[0..15].
            	sValues[0] = (long) ((iscProtInfo1.recData[3] & 0xFF) +
                                          ((iscProtInfo1.recData[2] & 0xFF) << 8) +
                                          ((iscProtInfo1.recData[1] & 0xFF) << 16) +
                                          ((iscProtInfo1.recData[0] & 0xFF) << 24));
                sValues[1] = (long) ((iscProtInfo1.recData[7] & 0xFF) +
                                          ((iscProtInfo1.recData[6] & 0xFF) << 8) +
                                          ((iscProtInfo1.recData[5] & 0xFF) << 16) +
                                          ((iscProtInfo1.recData[4] & 0xFF) << 24));
                sValues[2] = (long) ((iscProtInfo1.recData[11] & 0xFF) +
                                          ((iscProtInfo1.recData[10] & 0xFF) << 8) +
                                          ((iscProtInfo1.recData[9] & 0xFF) << 16) +
                                          ((iscProtInfo1.recData[8] & 0xFF) << 24));
                sValues[3] = (long) ((iscProtInfo1.recData[15] & 0xFF) +
                                          ((iscProtInfo1.recData[14] & 0xFF) << 8) +
                                          ((iscProtInfo1.recData[13] & 0xFF) << 16) +
                                          ((iscProtInfo1.recData[12] & 0xFF) << 24));
            }
        }
        return sValues;
    }

    /*******************************************************************************************/
    /**
     * Sets the four counter values.
     *
     * 
     * @param spay The first counter value
     * @param sexit The second counter value
     * @param sfree The third counter value
     * @param sout The fourth counter value
     * @return "0" if successful, otherwise an error code
     * @throws FePortDriverException The exception is thrown if one of the port
     *      driver functions returns with a failure
     * @throws FeReaderDriverException The exception is thrown if one of the reader
     *      driver functions returns with a failure
     * @throws FedmException The exception is thrown if a protocol cannot be built
     */
    public int setCounterValues(long spay, long sexit, long sfree, long sout)
            throws FePortDriverException, FeReaderDriverException, FedmException
    {
        byte[] requestData1 = null, requestData2 = null;        // The bytes which should be sent to the reader
        int ret = 0;

        //
        // Building the transparent "setCounterValues" message
        //
        FeIscProtocol iscProtInfo1 = new FeIscProtocol();
        iscProtInfo1.busAddress = (byte) (busAddress);
        iscProtInfo1.cmdByte = (byte) 0x78;		// 'x' command = set counter values
        // 17 bytes: a leading 0x00, then four 4-byte counters, most significant byte first. Only
        // the low 32 bits of each long are sent; for example, spay = 300 gives 00 00 01 2C.
        iscProtInfo1.sendData = new byte[17];
        // Counter values are sent with the most significant byte first
        iscProtInfo1.sendData[0] = (byte) 0x00;
        iscProtInfo1.sendData[1] = (byte) (spay >> 24);
        iscProtInfo1.sendData[2] = (byte) (spay >> 16);
        iscProtInfo1.sendData[3] = (byte) (spay >> 8);
        iscProtInfo1.sendData[4] = (byte) spay;
        iscProtInfo1.sendData[5] = (byte) (sexit >> 24);
        iscProtInfo1.sendData[6] = (byte) (sexit >> 16);
        iscProtInfo1.sendData[7] = (byte) (sexit >> 8);
        iscProtInfo1.sendData[8] = (byte) sexit;
        iscProtInfo1.sendData[9] = (byte) (sfree >> 24);
        iscProtInfo1.sendData[10] = (byte) (sfree >> 16);
        iscProtInfo1.sendData[11] = (byte) (sfree >> 8);
        iscProtInfo1.sendData[12] = (byte) sfree;
        iscProtInfo1.sendData[13] = (byte) (sout >> 24);
        iscProtInfo1.sendData[14] = (byte) (sout >> 16);
        iscProtInfo1.sendData[15] = (byte) (sout >> 8);
        iscProtInfo1.sendData[16] = (byte) sout;
        requestData1 = reader.buildSendProtocol(iscProtInfo1);
        if (requestData1 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }

        //
        // Building transparent message
        //
        FeIscProtocol iscProtInfo2 = new FeIscProtocol();
        iscProtInfo2.busAddress = (byte) (reader.getBusAddress() & 0xFF);
        iscProtInfo2.cmdByte = C_TRANSPARENT;
        // three header bytes followed by the inner protocol
        iscProtInfo2.sendData = new byte[iscProtInfo1.sendProtocol.length + 3];
        iscProtInfo2.sendData[0] = (byte) 0x00;
        iscProtInfo2.sendData[1] = (byte) 0x0D;
        iscProtInfo2.sendData[2] = (byte) 0x02;
        System.arraycopy(iscProtInfo1.sendProtocol, 0, iscProtInfo2.sendData, 3, iscProtInfo1.sendProtocol.length);
        requestData2 = reader.buildSendProtocol(iscProtInfo2);
        if (requestData2 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }

        // Sending, outer split and inner split follow the same pattern as getCounterValues.
        String strProtoRequest = FeHexConvert.byteArrayToHexString(iscProtInfo2.sendProtocol);
        iscProtInfo2.recProtocol = FeHexConvert.hexStringToByteArray(reader.sendTransparent(strProtoRequest, false));
        
        //
        // Get status byte from the received message
        //
        ret = reader.splitRecProtocol(iscProtInfo2);
        if (ret == 0)
        {
            iscProtInfo1.recProtocol = new byte[iscProtInfo2.recData.length];
            System.arraycopy(iscProtInfo2.recData, 0, iscProtInfo1.recProtocol, 0, iscProtInfo2.recData.length);
            ret = reader.splitRecProtocol(iscProtInfo1);
        }
        return ret;
    }

    /*******************************************************************************************/
    /**
     * Activates one or several output(s).
     *
     * 
     * @param mask1 The value for output 1 (1 .. 65535). If output 1 is not used,
     * 		this parameter can be set to "0".
     * @param mask2 The value for output 2 (1 .. 65535). If output 2 is not used,
     * 		this parameter can be set to "0".
     * @param mask3 The value for output 3 (1 .. 65535). If output 3 is not used,
     * 		this parameter can be set to "0".
     * @return "0" if successful, otherwise an error code
     * @throws FePortDriverException The exception is thrown if one of the port
     *      driver functions returns with a failure
     * @throws FeReaderDriverException The exception is thrown if one of the reader
     *      driver functions returns with a failure
     * @throws FedmException The exception is thrown if a protocol cannot be built
     */
    public int setOutputsOn(int mask1, int mask2, int mask3)
            throws FePortDriverException, FeReaderDriverException, FedmException
    {
        byte[] requestData1 = null, requestData2 = null;        // The bytes which should be sent to the reader
        int ret = 0;
        byte outputCount = 0;
		int counter = 0;
 
		//
		// Get the number of the outputs to be set
		//
		if ((mask1 > 0) && (mask1 < 65536))
		{
			outputCount++;
		}
		if ((mask2 > 0) && (mask2 < 65536))
		{
			outputCount++;
		}
		if ((mask3 > 0) && (mask3 < 65536))
		{
			outputCount++;
		}	
		// With no usable output, an error code is returned and nothing is sent.
		if (outputCount == 0)
			return ERROR_WRONG_PARAMETER;
		
		//
        // Building the transparent "set_output_on" message
		// 0x01, count, then per output: out_num, mode, value (high byte, low byte)
        //
        FeIscProtocol iscProtInfo1 = new FeIscProtocol();
        iscProtInfo1.busAddress = (byte) (busAddress);
        iscProtInfo1.cmdByte = (byte) 0x72;		// 'r' command = set_outputs
        // 2 leading bytes plus 4 bytes per output; for example, two outputs give 10 bytes.
        iscProtInfo1.sendData = new byte[outputCount*4+2];
        iscProtInfo1.sendData[counter++] = (byte) 0x01;
		iscProtInfo1.sendData[counter++] = (byte) outputCount;
		// Outputs are written in the order 1, 2, 3, and unused ones are skipped, so counter always
		// points at the next free byte.
		if (mask1 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x01;		// Out_num = 1
			iscProtInfo1.sendData[counter++] = (byte) 0x01;		// Mask = 1 = set output
			// Value high byte, then low byte; for example, 300 gives 01 2C.
			iscProtInfo1.sendData[counter++] = (byte) (mask1 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) mask1;
		}
		if (mask2 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x02;		// Out_num = 2
			iscProtInfo1.sendData[counter++] = (byte) 0x01;		// Mask = 1 = set output
			iscProtInfo1.sendData[counter++] = (byte) (mask2 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) mask2;
		}
		if (mask3 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x03;		// Out_num = 3
			iscProtInfo1.sendData[counter++] = (byte) 0x01;		// Mask = 1 = set output
			iscProtInfo1.sendData[counter++] = (byte) (mask3 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) mask3;
		}
        requestData1 = reader.buildSendProtocol(iscProtInfo1);
        if (requestData1 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }

        //
        // Building transparent message
        //
        FeIscProtocol iscProtInfo2 = new FeIscProtocol();
        iscProtInfo2.busAddress = (byte) (reader.getBusAddress() & 0xFF);
        iscProtInfo2.cmdByte = C_TRANSPARENT;
        // three header bytes followed by the inner protocol
        iscProtInfo2.sendData = new byte[iscProtInfo1.sendProtocol.length + 3];
        iscProtInfo2.sendData[0] = (byte) 0x00;
        iscProtInfo2.sendData[1] = (byte) 0x0D;
        iscProtInfo2.sendData[2] = (byte) 0x02;
        System.arraycopy(iscProtInfo1.sendProtocol, 0, iscProtInfo2.sendData, 3, iscProtInfo1.sendProtocol.length);
        requestData2 = reader.buildSendProtocol(iscProtInfo2);
        if (requestData2 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }

        String strProtoRequest = FeHexConvert.byteArrayToHexString(iscProtInfo2.sendProtocol);
        iscProtInfo2.recProtocol = FeHexConvert.hexStringToByteArray(reader.sendTransparent(strProtoRequest, false));
        
        //
        // Get the status byte from the received message
        //
        ret = reader.splitRecProtocol(iscProtInfo2);
        if (ret == 0)
        {
            iscProtInfo1.recProtocol = new byte[iscProtInfo2.recData.length];
            System.arraycopy(iscProtInfo2.recData, 0, iscProtInfo1.recProtocol, 0, iscProtInfo2.recData.length);
            ret = reader.splitRecProtocol(iscProtInfo1);
        }
        return ret;
    }

    /*******************************************************************************************/
    /**
     * Activates one or several outputs in a flashing mode.
     *
     * 
     * @param mask1 The mode for output 1 (0x01, 0x02, 0x04 or 0x08)
     * @param time1 The time value for output 1 (1 .. 65535). If output 1 is not used,
     * 		this parameter can be set to "0".
     * @param mask2 The mode for output 2 (0x01, 0x02, 0x04 or 0x08)
     * @param time2 The time value for output 2 (1 .. 65535). If output 2 is not used,
     * 		this parameter can be set to "0".
     * @param mask3 The mode for output 3 (0x01, 0x02, 0x04 or 0x08)
     * @param time3 The time value for output 3 (1 .. 65535). If output 3 is not used,
     * 		this parameter can be set to "0".
     * @return "0" if successful, otherwise an error code
     * @throws FePortDriverException The exception is thrown if one of the port
     *      driver functions returns with a failure
     * @throws FeReaderDriverException The exception is thrown if one of the reader
     *      driver functions returns with a failure
     * @throws FedmException The exception is thrown if a protocol cannot be built
     */
    public int setOutputsFlashing(int mask1, int time1, int mask2, int time2, int mask3, int time3)
            throws FePortDriverException, FeReaderDriverException, FedmException
    {
        byte[] requestData1 = null, requestData2 = null;        // The bytes which should be sent to the reader
        int ret = 0;
        byte outputCount = 0;
		int counter = 0;
		int mask1_mode = 0, mask2_mode = 0, mask3_mode = 0;
 
		//
		// Get the number of the outputs to be set and map the modes to the mode bits
		//
		if ((time1 > 0) && (time1 < 65536))
		{
			// Mode codes map to mode bits: 0x01 to 0x0C, 0x02 to 0x08, 0x04 to 0x04, and 0x08 to
			// 0x00.
			switch (mask1)
			{
				case 0x01:
					mask1_mode = 0x0C;
					break;
				case 0x02:
					mask1_mode = 0x08;
					break;
				case 0x04:
					mask1_mode = 0x04;
					break;
				case 0x08:
					mask1_mode = 0x00;
					break;
				default:
					// An unknown mode on a used output returns an error before any frame is built.
					return ERROR_WRONG_PARAMETER;
			}
			outputCount++;
		}
		if ((time2 > 0) && (time2 < 65536))
		{
			switch (mask2)
			{
				case 0x01:
					mask2_mode = 0x0C;
					break;
				case 0x02:
					mask2_mode = 0x08;
					break;
				case 0x04:
					mask2_mode = 0x04;
					break;
				case 0x08:
					mask2_mode = 0x00;
					break;
				default:
					return ERROR_WRONG_PARAMETER;
			}
			outputCount++;
		}
		if ((time3 > 0) && (time3 < 65536))
		{
			switch (mask3)
			{
				case 0x01:
					mask3_mode = 0x0C;
					break;
				case 0x02:
					mask3_mode = 0x08;
					break;
				case 0x04:
					mask3_mode = 0x04;
					break;
				case 0x08:
					mask3_mode = 0x00;
					break;
				default:
					return ERROR_WRONG_PARAMETER;
			}
			outputCount++;
		}	
		// With no usable output, an error code is returned and nothing is sent.
		if (outputCount == 0)
			return ERROR_WRONG_PARAMETER;
		
		//
        // Building the transparent "set_output_on" message
		// 0x01, count, then per output: out_num, mode, time (high byte, low byte)
        //
        FeIscProtocol iscProtInfo1 = new FeIscProtocol();
        iscProtInfo1.busAddress = (byte) (busAddress);
        iscProtInfo1.cmdByte = (byte) 0x72;		// 'r' command = set_outputs
        // 2 leading bytes plus 4 bytes per output; for example, three outputs give 14 bytes.
        iscProtInfo1.sendData = new byte[outputCount*4+2];
        iscProtInfo1.sendData[counter++] = (byte) 0x01;
		iscProtInfo1.sendData[counter++] = (byte) outputCount;
		if (time1 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x01;		// Out_num = 1
			// The mode bits are ORed into 0x03. For example, mode 0x02 gives 0x03 | 0x08 = 0x0B,
			// and mode 0x08 leaves 0x03.
			iscProtInfo1.sendData[counter] = (byte) 0x03;		// Mask = 0x03, combined with the mode bits
			iscProtInfo1.sendData[counter++] |= mask1_mode;
			// Time high byte, then low byte; for example, 1000 gives 03 E8.
			iscProtInfo1.sendData[counter++] = (byte) (time1 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) time1;
		}
		if (time2 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x02;		// Out_num = 2
			iscProtInfo1.sendData[counter] = (byte) 0x03;		// Mask = 0x03, combined with the mode bits
			iscProtInfo1.sendData[counter++] |= mask2_mode;
			iscProtInfo1.sendData[counter++] = (byte) (time2 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) time2;
		}
		if (time3 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x03;		// Out_num = 3
			iscProtInfo1.sendData[counter] = (byte) 0x03;		// Mask = 0x03, combined with the mode bits
			iscProtInfo1.sendData[counter++] |= mask3_mode;
			iscProtInfo1.sendData[counter++] = (byte) (time3 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) time3;
		}
        requestData1 = reader.buildSendProtocol(iscProtInfo1);
        if (requestData1 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }

        //
        // Building transparent message
        //
        FeIscProtocol iscProtInfo2 = new FeIscProtocol();
        iscProtInfo2.busAddress = (byte) (reader.getBusAddress() & 0xFF);
        iscProtInfo2.cmdByte = C_TRANSPARENT;
        // three header bytes followed by the inner protocol
        iscProtInfo2.sendData = new byte[iscProtInfo1.sendProtocol.length + 3];
        iscProtInfo2.sendData[0] = (byte) 0x00;
        iscProtInfo2.sendData[1] = (byte) 0x0D;
        iscProtInfo2.sendData[2] = (byte) 0x02;
        System.arraycopy(iscProtInfo1.sendProtocol, 0, iscProtInfo2.sendData, 3, iscProtInfo1.sendProtocol.length);
        requestData2 = reader.buildSendProtocol(iscProtInfo2);
        if (requestData2 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }

        String strProtoRequest = FeHexConvert.byteArrayToHexString(iscProtInfo2.sendProtocol);
        iscProtInfo2.recProtocol = FeHexConvert.hexStringToByteArray(reader.sendTransparent(strProtoRequest, false));
        
        //
        // Get the status byte from the received message
        //
        ret = reader.splitRecProtocol(iscProtInfo2);
        if (ret == 0)
        {
            iscProtInfo1.recProtocol = new byte[iscProtInfo2.recData.length];
            System.arraycopy(iscProtInfo2.recData, 0, iscProtInfo1.recProtocol, 0, iscProtInfo2.recData.length);
            ret = reader.splitRecProtocol(iscProtInfo1);
        }
        return ret;
    }

    /*******************************************************************************************/
    /**
     * Sets one or several outputs off.
     *
     * 
     * @param mask1 The value for output 1 (1 .. 65535). If output 1 is not used,
     * 		this parameter can be set to "0".
     * @param mask2 The value for output 2 (1 .. 65535). If output 2 is not used,
     * 		this parameter can be set to "0".
     * @param mask3 The value for output 3 (1 .. 65535). If output 3 is not used,
     * 		this parameter can be set to "0".
     * @return "0" if successful, otherwise an error code
     * @throws FePortDriverException The exception is thrown if one of the port
     *      driver functions returns with a failure
     * @throws FeReaderDriverException The exception is thrown if one of the reader
     *      driver functions returns with a failure
     * @throws FedmException The exception is thrown if a protocol cannot be built
     */
    public int setOutputsOff(int mask1, int mask2, int mask3)
            throws FePortDriverException, FeReaderDriverException, FedmException
    {
        byte[] requestData1 = null, requestData2 = null;        // The bytes which should be sent to the reader
        int ret = 0;
        byte outputCount = 0;
		int counter = 0;
 
		//
		// Get the number of the outputs to be set
		//
		if ((mask1 > 0) && (mask1 < 65536))
		{
			outputCount++;
		}
		if ((mask2 > 0) && (mask2 < 65536))
		{
			outputCount++;
		}
		if ((mask3 > 0) && (mask3 < 65536))
		{
			outputCount++;
		}	
		// With no usable output, an error code is returned and nothing is sent.
		if (outputCount == 0)
			return ERROR_WRONG_PARAMETER;
		
		//
        // Building the transparent "set_output_off" message
		// 0x01, count, then per output: out_num, mode, value (high byte, low byte)
        //
        FeIscProtocol iscProtInfo1 = new FeIscProtocol();
        iscProtInfo1.busAddress = (byte) (busAddress);
        iscProtInfo1.cmdByte = (byte) 0x72;		// 'r' command = set_outputs
        // 2 leading bytes plus 4 bytes per output; for example, one output gives 6 bytes.
        iscProtInfo1.sendData = new byte[outputCount*4+2];
        iscProtInfo1.sendData[counter++] = (byte) 0x01;
		iscProtInfo1.sendData[counter++] = (byte) outputCount;
		if (mask1 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x01;		// Out_num = 1
			// This frame matches setOutputsOn except for this mode byte, 0x02 instead of 0x01.
			iscProtInfo1.sendData[counter++] = (byte) 0x02;		// Mask = 2 = set output off
			iscProtInfo1.sendData[counter++] = (byte) (mask1 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) mask1;
		}
		if (mask2 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x02;		// Out_num = 2
			iscProtInfo1.sendData[counter++] = (byte) 0x02;		// Mask = 2 = set output off
			iscProtInfo1.sendData[counter++] = (byte) (mask2 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) mask2;
		}
		if (mask3 > 0)
		{
			iscProtInfo1.sendData[counter++] = (byte) 0x03;		// Out_num = 3
			iscProtInfo1.sendData[counter++] = (byte) 0x02;		// Mask = 2 = set output off
			iscProtInfo1.sendData[counter++] = (byte) (mask3 >> 8);
			iscProtInfo1.sendData[counter++] = (byte) mask3;
		}
        requestData1 = reader.buildSendProtocol(iscProtInfo1);
        if (requestData1 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }

        //
        // Building transparent message
        //
        FeIscProtocol iscProtInfo2 = new FeIscProtocol();
        iscProtInfo2.busAddress = (byte) (reader.getBusAddress() & 0xFF);
        iscProtInfo2.cmdByte = C_TRANSPARENT;
        // three header bytes followed by the inner protocol
        iscProtInfo2.sendData = new byte[iscProtInfo1.sendProtocol.length + 3];
        iscProtInfo2.sendData[0] = (byte) 0x00;
        iscProtInfo2.sendData[1] = (byte) 0x0D;
        iscProtInfo2.sendData[2] = (byte) 0x02;
        System.arraycopy(iscProtInfo1.sendProtocol, 0, iscProtInfo2.sendData, 3, iscProtInfo1.sendProtocol.length);
        requestData2 = reader.buildSendProtocol(iscProtInfo2);
        if (requestData2 == null)
        {
            // Error in protocol construction
            String str = new String("Error in building People Counter protocol\n");
            throw new FedmException(str, 0);
        }

        String strProtoRequest = FeHexConvert.byteArrayToHexString(iscProtInfo2.sendProtocol);
        iscProtInfo2.recProtocol = FeHexConvert.hexStringToByteArray(reader.sendTransparent(strProtoRequest, false));
        
        //
        // Get the status byte from the received message
        //
        ret = reader.splitRecProtocol(iscProtInfo2);
        if (ret == 0)
        {
            iscProtInfo1.recProtocol = new byte[iscProtInfo2.recData.length];
            System.arraycopy(iscProtInfo2.recData, 0, iscProtInfo1.recProtocol, 0, iscProtInfo2.recData.length);
            ret = reader.splitRecProtocol(iscProtInfo1);
        }
        return ret;
    }
}
