/*
 * Wraps an ISO15693 tag handler from the lower driver layer and exposes its tag commands, turning
 * each of the three driver exception types into FeException. The plain methods delegate to the
 * wrapped handler and copy any returned bytes into the caller's TH_Result only on return code 0.
 * The methods ending in Ex build the raw request themselves and send it through the reader's
 * sendProtocol with code 0xb0. That request is a command byte, a mode byte and, for an addressed
 * tag that is not selected, the UID bytes from getIDD. They then parse the hex reply. The command
 * methods return the reader or handler status as an int, and the parsers check reply lengths with
 * hasBytes and return -105 when a reply is too short for the layout they expect.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FEDM.Core.Utility.HexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693;
import de.obdeto.TagHandler.FedmIscTagHandler_Result;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693 transponder
 ******************************************************************************/

public class TH_ISO15693 extends TH_Base
{

  /**
   * Holds a decoded system-information reply; getSystemInformationEx clears it and then fills only
   * the fields whose bit is set in infoFlags. As a non-static inner class it can only be created
   * through an instance of TH_ISO15693, for example handler.new SystemInfo().
   */
  public final class SystemInfo
  {

    public SystemInfo()
    {
      clear();
    }
    
    /**
     * Resets the numeric fields and replaces both lists with empty arrays rather than null, so
     * callers can read their length without a null check; idd is left as it was.
     */
    public void clear()
    {
      infoFlags = 0;
      dsfid = 0;
      afi = 0;
      blockSize = 0;
      blockCount = 0;
      icReference = 0;
      commandList = new byte[0];
      cryptoSuiteIDs = new byte[0];
    }
    
    /**
     * Each validity test reads one bit of infoFlags: 1 DSFID, 2 AFI, 4 block size and block count
     * together, 8 IC reference, 32 command list, 64 crypto suite list; bit 16 is not tested here
     * but marks a two-byte block count.
     */
    public boolean isValidDSFID(){ return (infoFlags & 1) != 0; }
    public boolean isValidAFI(){ return (infoFlags & 2) != 0; }
    public boolean isValidBlockSize(){ return (infoFlags & 4) != 0; }
    public boolean isValidBlockCount(){ return (infoFlags & 4) != 0; }
    public boolean isValidICReference(){ return (infoFlags & 8) != 0; }
    public boolean isValidCommandList(){ return (infoFlags & 32) != 0; }
    public boolean isValidCryptoSuiteIDs(){ return (infoFlags & 64) != 0;}
        
    /**
     * Bit mask of the fields present; in extended replies it comes from the first one or two reply
     * bytes, in plain replies it is fixed to 15.
     */
    public int infoFlags;
    /**
     * UID as a hex string of the eight bytes taken from the reply.
     */
    public String idd;
    public byte dsfid;
    public byte afi;
    /**
     * Raw size field masked to its low six bits in extended replies and to five bits in plain
     * ones.
     */
    public int blockSize;
    /**
     * Ranges up to 16 bits when infoFlags has bit 16 set, otherwise 0 to 255.
     */
    public int blockCount;
    public byte icReference;
    public byte[] commandList;
    public byte[] cryptoSuiteIDs;
  }
    /**
     * Passes the handler up to TH_Base; the delegating methods below cast m_thImpl back to
     * FedmIscTagHandler_ISO15693.
     */
    public TH_ISO15693(FedmIscTagHandler_ISO15693 fedmIscTagHandler_ISO15693)
    {
        super(fedmIscTagHandler_ISO15693);
    }
    
    public String getManufacturerName()
    {
        return ((FedmIscTagHandler_ISO15693)m_thImpl).getManufacturerName();
    }


    /**
     * Delegates to the wrapped handler and wraps each of the three driver exception types in
     * FeException, so callers only catch one type; the other pass-through methods below use the
     * same pattern.
     */
    public int stayQuiet()
        throws FeException
    {
        try
        {
            return ((FedmIscTagHandler_ISO15693)m_thImpl).stayQuiet();
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    /**
     * Variant in which the wrapped handler builds the request; lockMultipleBlocksEx builds it here
     * instead.
     */
    public int lockMultipleBlocks(int blockno, int blockcount)
        throws FeException
    {
        try
        {
            return ((FedmIscTagHandler_ISO15693)m_thImpl).lockMultipleBlocks(blockno, blockcount);
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    /**
     * Sends a lock request for blockcount blocks from blockno and returns the reader status; the
     * reply is read only for tag error codes.
     */
    public int lockMultipleBlocksEx(int blockno, int blockcount)
        throws FeException
    {
        int nBytes = 0;
        byte[] txBuffer = new byte[16];
        int i = 0;
        txBuffer[i++] = 34;
        // The mode byte starts at 32 and i is not advanced yet, so the addressing branch can OR in
        // 2 for a selected tag, or 1 followed by the UID bytes, before moving on.
        txBuffer[i] = 32;
        if(!m_thImpl.nonAddressedMode)
        {
            if(m_thImpl.isSelected())
                txBuffer[i++] |= 2;
            else
            {
                txBuffer[i++] |= 1;
                byte uid[] = HexConvert.hexStringToByteArray(getIDD());
                for(int k = 0; k < uid.length; k++)
                    txBuffer[i++] = uid[k];

            }
        } else
        {
            // Non-addressed mode moves past the mode byte unchanged, so no UID is sent.
            i++;
        }
        // A constant 3 is followed by the block number as two bytes, high first, and the count as
        // one byte, so counts above 255 keep only their low byte. Example: blockno 300 and
        // blockcount 4 give 03 01 2C 04; with an eight-byte UID the request is 14 bytes, inside
        // the 16-byte buffer.
        txBuffer[i++] = 3;
        txBuffer[i++] = (byte)((blockno & 0xff00) >> 8);
        txBuffer[i++] = (byte)(blockno & 0xff);
        txBuffer[i++] = (byte)(blockcount & 0xff);
        try
        {
            String s = m_thImpl.getReader().sendProtocol((byte)0xb0, HexConvert.byteArrayToHexString(txBuffer, 0, i));
            int status = m_thImpl.getReader().getLastStatus();


            // Status 3 with a two-byte reply (four hex digits) sets an error code with a zero
            // first argument; status 149 with a three-byte reply sets its first byte plus a
            // two-byte code, so 01 00 0F gives setTagErrorCode(1, 15). Replies of other lengths
            // set nothing.
            if(status == 3)
            {
                if(s.length() == 4)
                {
                    byte errorData[] = HexConvert.hexStringToByteArray(s);
                    setTagErrorCode((byte)0, errorData[0] << 8 | errorData[1]);
                }
            }
            else if(status == 149)
            {
                if(s.length() == 6)
                {
                    byte errorData[] = HexConvert.hexStringToByteArray(s);
                    int errorCode = errorData[1] << 8 | errorData[2];
                    setTagErrorCode(errorData[0], errorCode);
                }
            }
            return status;            
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }


    /**
     * Reads blockcount blocks from blockno with a request built as in lockMultipleBlocksEx and
     * copies only the data bytes into prresult, leaving securityStatus null.
     */
    public int readMultipleBlocksEx(int blockno, int blockcount, TH_Result prresult)
        throws FeException
    {
        int nBytes = 0;
        byte[] txBuffer = new byte[16];
        int i = 0;
        // prresult is reset first so a failed or short reply leaves no stale data from an earlier
        // call.
        prresult.blockSize = 0;
        prresult.securityStatus = null;
        prresult.data = null;
        txBuffer[i++] = 35;
        txBuffer[i] = 32;
        if(!m_thImpl.nonAddressedMode)
        {
            if(m_thImpl.isSelected())
                txBuffer[i++] |= 2;
            else
            {
                txBuffer[i++] |= 1;
                byte uid[] = HexConvert.hexStringToByteArray(getIDD());
                for(int j = 0; j < uid.length; j++)
                    txBuffer[i++] = uid[j];

            }
        } else
        {
            i++;
        }
        txBuffer[i++] = 3;
        txBuffer[i++] = (byte)((blockno & 0xff00) >> 8);
        txBuffer[i++] = (byte)(blockno & 0xff);
        txBuffer[i++] = (byte)(blockcount & 0xff);
        try
        {
            String s = m_thImpl.getReader().sendProtocol((byte)0xb0, HexConvert.byteArrayToHexString(txBuffer, 0, i));
            int status = m_thImpl.getReader().getLastStatus();

            // Only status 0 is parsed; any other status returns with data still null.
            if(status == 0)
            {
                byte response[] = HexConvert.hexStringToByteArray(s);
                // Reply byte 1 gives the block size, and a value of 128 or more is negative as a
                // Java byte and rejected. From byte 2 the reply must hold blockcount entries of
                // one status byte plus the data, so block size 4 and count 2 need 10 bytes from
                // offset 2, 12 in all; otherwise -105 is returned.
                if(!hasBytes(response, 0, 2) || response[1] < 0
                    || !hasBytes(response, 2, blockcount * (response[1] + 1)))
                    return -105;
                int srcOffset = 0;
                int dstOffset = 0;
                prresult.blockSize = response[1];
                prresult.data = new byte[prresult.blockSize * blockcount];
                // each block in the response is preceded by its security status byte
                for(int block = 0; block < blockcount; block++)
                {
                    dstOffset = block * prresult.blockSize;
                    // Block b starts at 3 + b*(blockSize+1): with block size 4, block 0 is copied
                    // from bytes 3 to 6 and block 1 from 8 to 11, skipping the byte at 7.
                    srcOffset = 3 + block * (prresult.blockSize + 1);
                    for(int n = 0; n < prresult.blockSize; n++)
                        prresult.data[dstOffset + n] = response[srcOffset + n];

                }
            }
            return status;            
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }


    /**
     * Same request as readMultipleBlocksEx with 8 also set in the mode byte; fills both the data
     * and the per-block security status.
     */
    public int readMultipleBlocksWithSecStatusEx(int blockno, int blockcount, TH_Result prresult)
        throws FeException
    {
        int nBytes = 0;
        byte[] txBuffer = new byte[16];
        int i = 0;
        txBuffer[i++] = 35;
        txBuffer[i] = 8;
        txBuffer[i] |= 32;
        prresult.blockSize = 0;
        prresult.securityStatus = null;
        prresult.data = null;
        if(!m_thImpl.nonAddressedMode)
        {
            if(m_thImpl.isSelected())
                txBuffer[i++] |= 2;
            else
            {
                txBuffer[i++] |= 1;
                byte uid[] = HexConvert.hexStringToByteArray(getIDD());
                for(int j = 0; j < uid.length; j++)
                    txBuffer[i++] = uid[j];

            }
        } else
        {
            i++;
        }
        txBuffer[i++] = 3;
        txBuffer[i++] = (byte)((blockno & 0xff00) >> 8);
        txBuffer[i++] = (byte)(blockno & 0xff);
        txBuffer[i++] = (byte)(blockcount & 0xff);
        try
        {
            String s = m_thImpl.getReader().sendProtocol((byte)0xb0, HexConvert.byteArrayToHexString(txBuffer, 0, i));
            int status = m_thImpl.getReader().getLastStatus();


            // The reply is parsed whatever the status. A short reply gives -105 only under status
            // 0; otherwise the reader status comes back with the result fields left empty. A long
            // enough reply under a nonzero status is still decoded and that status returned.
            byte response[] = HexConvert.hexStringToByteArray(s);
            if(!hasBytes(response, 0, 2) || response[1] < 0
                || !hasBytes(response, 2, blockcount * (response[1] + 1)))
                return (status == 0) ? -105 : status;
            int srcOffset = 0;
            int dstOffset = 0;
            prresult.blockSize = response[1];
            prresult.securityStatus = new byte[blockcount];
            prresult.data = new byte[prresult.blockSize * blockcount];
            for(int block = 0; block < blockcount; block++)
            {
                dstOffset = block * prresult.blockSize;
                srcOffset = 3 + block * (prresult.blockSize + 1);
                for(int n = 0; n < prresult.blockSize; n++)
                    prresult.data[dstOffset + n] = response[srcOffset + n];

            }

            // The status of block b is the byte just before its data, at 2 + b*(blockSize+1); with
            // block size 4 those are bytes 2 and 7.
            for(int block = 0; block < blockcount; block++)
                prresult.securityStatus[block] = response[2 + block * (prresult.blockSize + 1)];

            return status;
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }


    /**
     * Writes blockcount blocks of blocksize bytes from dataBuffer starting at blockno. dataBuffer
     * must hold at least blockcount*blocksize bytes, and the request, up to 15 header bytes with
     * an eight-byte UID plus the data, must fit in 16384 bytes.
     */
    public int writeMultipleBlocksEx(int blockno, int blockcount, int blocksize, byte[] dataBuffer)
        throws FeException
    {
        int nBytes = 0;
        byte[] txBuffer = new byte[16384];
        int i = 0;
        txBuffer[i++] = 36;
        // The fresh buffer holds 0 here, so ORing 32 gives the same starting mode byte as the read
        // requests.
        txBuffer[i] |= 32;
        if(!m_thImpl.nonAddressedMode)
        {
            if(m_thImpl.isSelected())
                txBuffer[i++] |= 2;
            else
            {
                txBuffer[i++] |= 1;
                byte uid[] = HexConvert.hexStringToByteArray(getIDD());
                for(int j = 0; j < uid.length; j++)
                    txBuffer[i++] = uid[j];

            }
        } else
        {
            i++;
        }
        txBuffer[i++] = 3;
        txBuffer[i++] = (byte)((blockno & 0xff00) >> 8);
        txBuffer[i++] = (byte)(blockno & 0xff);
        txBuffer[i++] = (byte)(blockcount & 0xff);
        // The block size follows the count as one byte, then the data in block order; two blocks
        // of 4 bytes append 02 04 and eight data bytes.
        txBuffer[i++] = (byte)(blocksize & 0xff);
        int dataLength = blockcount * blocksize;
        for(int n = 0; n < dataLength; n++)
            txBuffer[i++] = dataBuffer[n];

        try
        {
            // The reply text is discarded; only the reader status is returned.
            m_thImpl.getReader().sendProtocol((byte)0xb0, HexConvert.byteArrayToHexString(txBuffer, 0, i));
            return m_thImpl.getReader().getLastStatus();
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }


    public int resetToReady()
        throws FeException
    {
        try
        {
            return ((FedmIscTagHandler_ISO15693)m_thImpl).resetToReady();
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    /**
     * Pass-through like stayQuiet; the AFI and DSFID write and lock calls return the handler's
     * code unchanged.
     */
    public int writeAFI(byte afi)
        throws FeException
    {
        try
        {
            return ((FedmIscTagHandler_ISO15693)m_thImpl).writeAFI(afi);
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    public int lockAFI()
        throws FeException
    {
        try
        {
            return ((FedmIscTagHandler_ISO15693)m_thImpl).lockAFI();
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    public int writeDSFID(byte dsfid)
        throws FeException
    {
        try
        {
            return ((FedmIscTagHandler_ISO15693)m_thImpl).writeDSFID(dsfid);
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    public int lockDSFID()
        throws FeException
    {
        try
        {
            return ((FedmIscTagHandler_ISO15693)m_thImpl).lockDSFID();
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    /**
     * Plain request: the reply is decoded as if DSFID, AFI, block info and IC reference are all
     * present, and the block info format is chosen by reply length.
     */
    public int getSystemInformation(SystemInfo psystemInfo)
        throws FeException
    {
        return getSystemInformationEx(false, psystemInfo);
    }

    /**
     * Extended request: the reply carries its own info flags, which decide the fields that follow.
     */
    public int getSystemInformationEx(SystemInfo psystemInfo)
        throws FeException
    {
    return getSystemInformationEx(true, psystemInfo);
    }
    
    /**
     * Copies the handler's security status array into prresult only on return code 0; on any other
     * code prresult.securityStatus stays null.
     */
    public int getMultipleBlockSecurityStatus(int blockno, int blockcount, TH_Result prresult)
        throws FeException
    {
        de.obdeto.TagHandler.FedmIscTagHandler_Result result = new FedmIscTagHandler_Result();
        prresult.securityStatus = null;
        try
        {
            int retCode = ((FedmIscTagHandler_ISO15693)m_thImpl).getMultipleBlockSecurityStatus(blockno, blockcount, result);
            if(retCode == 0)
            {
                prresult.securityStatus = new byte[ result.securityStatus.length];
                System.arraycopy(result.securityStatus, 0, prresult.securityStatus, 0, result.securityStatus.length);
            }
            return retCode;
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    /**
     * Builds the request as the other Ex methods do; on status 0 the reply must carry blockcount
     * status bytes from offset 1, otherwise -105 is returned.
     */
    public int getMultipleBlockSecurityStatusEx(int blockno, int blockcount, TH_Result prresult)
        throws FeException
    {
        int nBytes = 0;
        byte[] txBuffer = new byte[16];
        int i = 0;
        prresult.securityStatus = null;
        txBuffer[i++] = 44;
        txBuffer[i] |= 32;
        if(!m_thImpl.nonAddressedMode)
        {
            if(m_thImpl.isSelected())
                txBuffer[i++] |= 2;
            else
            {
                txBuffer[i++] |= 1;
                byte uid[] = HexConvert.hexStringToByteArray(getIDD());
                for(int j = 0; j < uid.length; j++)
                    txBuffer[i++] = uid[j];

            }
        } else
        {
            i++;
        }
        txBuffer[i++] = 3;
        txBuffer[i++] = (byte)((blockno & 0xff00) >> 8);
        txBuffer[i++] = (byte)(blockno & 0xff);
        txBuffer[i++] = (byte)(blockcount & 0xff);
        try
        {
            String s = m_thImpl.getReader().sendProtocol((byte)0xb0, HexConvert.byteArrayToHexString(txBuffer, 0, i));
            int status = m_thImpl.getReader().getLastStatus();

            if(status == 0)
            {
                byte response[] = HexConvert.hexStringToByteArray(s);
                if(!hasBytes(response, 1, blockcount))
                    return -105;
                prresult.securityStatus = new byte[blockcount];
                System.arraycopy(response, 1, prresult.securityStatus, 0, blockcount);
            }
            return status;
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(de.obdeto.FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }


    /**
     * Clears every prresult field, then on return code 0 copies only the handler's data bytes;
     * blockSize, securityStatus and value stay zero or null even on success.
     */
    public int authenticate(byte param1, byte param2, byte param3, int value, byte[] dataBuffer, TH_Result prresult)
        throws FeException
    {
        de.obdeto.TagHandler.FedmIscTagHandler_Result result = new FedmIscTagHandler_Result();
        prresult.blockSize = 0;
        prresult.securityStatus = null;
        prresult.data = null;
        prresult.value = 0;
        try
        {
            int retCode = ((FedmIscTagHandler_ISO15693)m_thImpl).authenticate(param1, param2, param3, value, dataBuffer, result);
            if(retCode == 0)
            {
                prresult.data = new byte[ result.data.length];
                System.arraycopy(result.data, 0, prresult.data, 0, result.data.length);
            }
            return retCode;
       }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }


    /**
     * Pass-through with no result object; only the return code comes back.
     */
    public int challenge(byte param1, byte param2, byte param3, int value, byte[] dataBuffer)
        throws FeException
    {
        try
        {
            return ((FedmIscTagHandler_ISO15693)m_thImpl).challenge(param1, param2, param3, value, dataBuffer);
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }        
    }


    /**
     * Same reset-then-copy pattern as authenticate: only data is filled, and only on code 0.
     */
    public int readBuffer(TH_Result prresult)
        throws FeException
    {
        de.obdeto.TagHandler.FedmIscTagHandler_Result result = new FedmIscTagHandler_Result();
        prresult.blockSize = 0;
        prresult.securityStatus = null;
        prresult.data = null;
        prresult.value = 0;
        try
        {
            int retCode = ((FedmIscTagHandler_ISO15693)m_thImpl).readBuffer(result);
            if(retCode == 0)
            {
                prresult.data = new byte[ result.data.length];
                System.arraycopy(result.data, 0, prresult.data, 0, result.data.length);
            }
            return retCode;
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }


    /**
     * The four int parameters and requestData go to the handler unchanged; data is copied back as
     * in authenticate.
     */
    public int transparentCommand(byte command, int param1, int param2, int param3, int param4, byte requestData[], TH_Result prresult)
        throws FeException
    {
        de.obdeto.TagHandler.FedmIscTagHandler_Result result = new FedmIscTagHandler_Result();
        prresult.blockSize = 0;
        prresult.securityStatus = null;
        prresult.data = null;
        prresult.value = 0;
        try
        {
            int retCode =  ((FedmIscTagHandler_ISO15693)m_thImpl).transparentCommand(command, param1, param2, param3, param4, requestData, result);
            if(retCode == 0)
            {
                prresult.data = new byte[ result.data.length];
                System.arraycopy(result.data, 0, prresult.data, 0, result.data.length);
            }
            return retCode;
        }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }


    /**
     * Shared by both public system-information calls. The extended flag picks a mode byte of 32
     * instead of 0 and switches the reply layout from length-based to flag-driven. No block
     * parameters are sent, so the request ends after the mode byte or the UID.
     */
    private int getSystemInformationEx(boolean extended, SystemInfo psystemInfo)
        throws FeException
    {
        int nBytes = 0;
        byte[] txBuffer = new byte[16];
        int i = 0;
        txBuffer[i++] = 43;
        if(extended) txBuffer[i] = 32;
        else txBuffer[i] = 0;
        
        
        if(!m_thImpl.nonAddressedMode)
        {
            if(m_thImpl.isSelected())
                txBuffer[i++] |= 2;
            else
            {
                txBuffer[i++] |= 1;
                byte uid[] = HexConvert.hexStringToByteArray(getIDD());
                for(int j = 0; j < uid.length; j++)
                    txBuffer[i++] = uid[j];

            }
        } else
        {
            i++;
        }

            
            
        try
        {
            String s = m_thImpl.getReader().sendProtocol((byte)0xb0, HexConvert.byteArrayToHexString(txBuffer, 0, i));
            int status = m_thImpl.getReader().getLastStatus();

            if(status == 0)
            {
                byte response[] = HexConvert.hexStringToByteArray(s);
                int length = response.length;
                // Cleared before parsing so fields absent from this reply read as zero or empty.
                psystemInfo.clear();
                i = 0;
                if(extended)
                {
                    if(!hasBytes(response, i, 1))
                        return -105;
                    psystemInfo.infoFlags = response[i++];
                    // A set top bit in the first flags byte means a second flags byte follows; its
                    // bits go into bits 8 to 15 of infoFlags.
                    if((response[0] & 0x80) != 0)
                    {
                        if(!hasBytes(response, i, 1))
                            return -105;
                        psystemInfo.infoFlags |= response[i++] << 8;
                    }
                } else
                {
                    // The plain reply has no flags byte, so its layout is DSFID, UID, AFI, block
                    // info and IC reference.
                    psystemInfo.infoFlags = 15;
                }
                if((psystemInfo.infoFlags & 1) != 0)
                {
                    if(!hasBytes(response, i, 1))
                        return -105;
                    psystemInfo.dsfid = response[i++];
                }
                
                // The eight UID bytes are required in both layouts and follow the optional DSFID.
                if(!hasBytes(response, i, 8))
                    return -105;
                psystemInfo.idd = HexConvert.byteArrayToHexString(response, i, 8);
                i += 8;
                if((psystemInfo.infoFlags & 2) != 0)
                {
                    if(!hasBytes(response, i, 1))
                        return -105;
                    psystemInfo.afi = response[i++];
                }
                
                if((psystemInfo.infoFlags & 4) != 0)
                {
                    if(extended)
                    {
                        // Extended block info is a size byte masked to six bits, then a two-byte
                        // count when flag 16 is set, otherwise a one-byte count.
                        if(!hasBytes(response, i, ((psystemInfo.infoFlags & 0x10) != 0) ? 3 : 2))
                            return -105;
                        psystemInfo.blockSize = response[i++] & 0x3f;
                        if((psystemInfo.infoFlags & 0x10) != 0)
                        {
                            // High byte first: bytes 01 F4 give 500.
                            psystemInfo.blockCount = response[i++] << 8 & 0xff00;
                            psystemInfo.blockCount |= response[i++] & 0xff;
                        } else
                        {
                            // A single-byte count is read as an unsigned value from 0 to 255.
                            psystemInfo.blockCount = response[i++] & 0xff;
                        }
                    } else
                    if(length == 13)
                    {
                        // A 13-byte plain reply is 1 DSFID + 8 UID + 1 AFI + 1 size + 1 count + 1
                        // IC reference, so the count is one byte.
                        psystemInfo.blockSize = response[i++] & 0x1f;
                        psystemInfo.blockCount = response[i++] & 0xff;
                    } else
                    if(length == 14)
                    {
                        // two-byte block count
                        psystemInfo.infoFlags |= 0x10;
                        // A 14-byte plain reply has one extra count byte; flag 16 is set so
                        // callers see the same marker as in extended replies.
                        psystemInfo.blockSize = response[i++] & 0x1f;
                        psystemInfo.blockCount = response[i++] << 8 & 0xff00;
                        psystemInfo.blockCount |= response[i++] & 0xff;
                    } else
                    {
                        // unexpected response length
                        status = -105;
                        return status;
                    }
                }
                if((psystemInfo.infoFlags & 8) != 0)
                {
                    if(!hasBytes(response, i, 1))
                        return -105;
                    psystemInfo.icReference = response[i++];
                }
                
                if((psystemInfo.infoFlags & 0x20) != 0)
                {
                    if(!hasBytes(response, i, 1))
                        return -105;
                    // Counts are signed bytes: a count of 128 or more is negative, fails hasBytes
                    // and returns -105, as does a list shorter than its count.
                    byte commandCount = response[i++];
                    if(!hasBytes(response, i, commandCount))
                        return -105;
                    psystemInfo.commandList = new byte[commandCount];
                    for(int n = 0; n < commandCount; n++)
                        psystemInfo.commandList[n] = response[i++];

                }
                if((psystemInfo.infoFlags & 0x40) != 0)
                {
                    if(!hasBytes(response, i, 1))
                        return -105;
                    // Uses the same count-then-bytes layout and the same checks as the command
                    // list.
                    byte suiteCount = response[i++];
                    if(!hasBytes(response, i, suiteCount))
                        return -105;
                    psystemInfo.cryptoSuiteIDs = new byte[suiteCount];
                    for(int n = 0; n < suiteCount; n++)
                        psystemInfo.cryptoSuiteIDs[n] = response[i++];

                }
            }
            // A nonzero status returns without psystemInfo being cleared or filled.
            return status;
       }
        catch(FedmException ex)
        {
            throw new FeException(ex);
        }
        catch(FePortDriverException ex1)
        {
            throw new FeException(ex1);
        }
        catch(FeReaderDriverException ex2)
        {
            throw new FeException(ex2);
        }
    }

    /**
     * True only when data is non-null, offset and count are non-negative and at least count bytes
     * remain after offset; a count of 0 passes at the array end. Subtracting offset from the
     * length cannot overflow, unlike adding offset and count.
     */
    private static boolean hasBytes(byte[] data, int offset, int count)
    {
        return data != null && offset >= 0 && count >= 0 && data.length - offset >= count;
    }
 
    
    
 }
