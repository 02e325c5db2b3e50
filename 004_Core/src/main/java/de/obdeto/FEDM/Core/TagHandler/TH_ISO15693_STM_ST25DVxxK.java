/*
 * Sends ST25DVxxK custom commands to an ISO15693 transponder: static and dynamic configuration
 * bytes, GPO control, mailbox messages and passwords. Each command method asks the implementation
 * object for the reader type and then takes one of three routes. For type 0x002D it forwards the
 * call to that object's method of the same name. For a listed set of types it builds the request
 * frame itself and sends it with the inherited transparentCommand. For any other type it throws
 * FeException with status -118. Transparent frames begin with the header from
 * PrepareTranspCommand, and the delay stored by setCommandResponseDelay is read at each
 * transparent send.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.FEDM.Core.ErrorCode;
import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FeHexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_ST25DVxxK;
import de.obdeto.TagHandler.FedmIscTagHandler_Result;

import java.io.ByteArrayOutputStream;

/**
 * Tag handler for ST25DVxxK transponders in ISO15693 mode with STM custom commands.
 */
public class TH_ISO15693_STM_ST25DVxxK extends TH_ISO15693_STM
{
    /**
     * Number of password bytes taken from the decoded hex string in writePasswordTransp. They are
     * written from index 7 down to 0, so decoded bytes after the eighth are ignored, and fewer
     * than eight decoded bytes fail with an index error before anything is sent.
     */
    public static final int PWD_LEN = 8;
    /**
     * Required UID length in bytes: PrepareTranspCommand throws FeException with status -153 when
     * the decoded UID has any other length. presentPasswordTransp also uses it as the count of
     * password bytes it writes.
     */
    public static final int UID_LEN = 8;
    /**
     * Response delay handed unchanged to every transparentCommand call in this class; it starts at
     * 0. The 0x002D route never reads it.
     */
    private int m_cmdRspDelay = 0;

    /**
     * Creates new instance of this class using certain tag handler implementation object.
     * @param thimpl implemented tag handler object
     */
    public TH_ISO15693_STM_ST25DVxxK(FedmIscTagHandler_ISO15693_STM_ST25DVxxK thimpl)
    {
        // Requiring the ST25DVxxK implementation type here matches the casts of m_thImpl to that
        // type in every command method.
        super(thimpl);
    }

    /**
     * Specifies a response delay for all commands. Takes effect on commands which send a transparent
     * command wrapped by a STM command, e.g. Read/WriteCfg, Read/WriteDynCfg etc.
     * @param delay response delay
     */
    public void setCommandResponseDelay(int delay)
    {
        // No range check is done; the value applies to each later transparent command until it is
        // set again, so it must be set before the command it should affect.
        m_cmdRspDelay = delay;
    }

    /**
     * Reads configuration byte of the transponder.
     * @param address address of the config byte
     * @param result It returns an object holding the read value of the configuration parameter.
     * @return 0 on success
     */
    public int readCfg(byte address, TH_Result result) throws FeException
    {
        // th_result collects the lower-level answer; the caller's result is cleared first so that,
        // if an exception is thrown, it holds no data from an earlier call.
        FedmIscTagHandler_Result th_result = new FedmIscTagHandler_Result();
        result.blockSize = 0;
        result.securityStatus = null;
        result.data = null;
        result.value = 0;

        int status = 0;

        try
        {
            // The reader type picks the route: the listed types build a transparent ST25DV frame
            // here, 0x002D delegates to the implementation, and anything else fails.
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x001F:
            case 0x002B:
            case 0x002C:
            case 0x003C:
            case 0x003D:
            case 0x003F:
            case 0x0040:
            case 0x004C:
            case 0x004D:
            case 0x004E:
            case 0x0056:
            case 0x0072:
            {
                // readCfgTransp returns -160 unless exactly four response bytes arrive, so a zero
                // status means th_result.data has length 4.
                status = readCfgTransp(address, th_result);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);
                // The whole raw response is copied rather than a single configuration byte, so on
                // this route result.data has four bytes and the caller must select the value from
                // them; result.value stays 0.
                result.data = new byte[th_result.data.length];
                System.arraycopy(th_result.data, 0, result.data, 0, th_result.data.length);

                break;
            }

            case 0x002D:
            {
                // On this route the implementation fills th_result, and its data is copied with
                // whatever length it has.
                status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).readCfg(address, th_result);
                if( 0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                result.data = new byte[th_result.data.length];
                System.arraycopy(th_result.data, 0, result.data, 0, th_result.data.length);
                break;
            }

            default:
            {
                // The status is set only to build the exception text and code; this method never
                // returns -118.
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            // Wrapping each library exception type means callers need to handle only FeException.
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        // Reached only when no exception was thrown, so the returned status is zero or positive.
        return status;
    }

    /**
     * Writes configuration byte of the transponder.
     * @param address address of the config byte
     * @param data data to write
     * @return 0 on success
     */
    public int writeCfg(byte address, byte data) throws FeException
    {
        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x001F:
            case 0x002B:
            case 0x002C:
            case 0x003C:
            case 0x003D:
            case 0x003F:
            case 0x0040:
            case 0x004C:
            case 0x004D:
            case 0x004E:
            case 0x0056:
            case 0x0072:
            {
                // The transponder's reply is discarded inside writeCfgTransp and only the status
                // comes back. A positive status is not thrown and is returned to the caller as is.
                status = writeCfgTransp(address, data);

                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                break;
            }
            case 0x002D:
            {
                status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).writeCfg(address, data);

                if( 0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);
                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * Sends the Manage GPO command.
     * @param rfu control byte passed to the transponder
     * @return 0 on success
     */
    public int manageGpo(byte rfu) throws FeException
    {
        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x001F:
            case 0x002B:
            case 0x002C:
            case 0x003C:
            case 0x003D:
            case 0x003F:
            case 0x0040:
            case 0x004C:
            case 0x004D:
            case 0x004E:
            case 0x0056:
            case 0x0072:
            {
                // manageGpoTransp sends the rfu byte unchanged after the header; as with writeCfg,
                // only a negative status throws.
                status = manageGpoTransp(rfu);

                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                break;
            }
            case 0x002D:
            {
                status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).manageGpo(rfu);

                if( 0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);
                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * Writes a message into the mailbox.
     * @param data message data to write
     * @return 0 on success
     */
    public int writeMBMsg(byte[] data) throws FeException
    {
        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {

            // Mailbox commands take the transparent route for only these two reader types. The
            // other types accepted by the configuration commands fall to the default case here and
            // fail with -118.
            case 0x002B:
            case 0x002C:
            {
                status = writeMBMsgTransp(data);

                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                break;
            }
            case 0x002D:
            {
                // On this route the message array is passed through without any length check in
                // this method.
                status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).writeMBMsg(data);

                if( 0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);
                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * Reads out mailbox message length.
     * @param result It returns an object holding the read value of the message length.
     * @return 0 on success
     */
    public int readMBMsgLength(TH_Result result) throws FeException
    {
        FedmIscTagHandler_Result th_result = new FedmIscTagHandler_Result();
        result.blockSize = 0;
        result.securityStatus = null;
        result.data = null;
        result.value = 0;

        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x002B:
            case 0x002C:
            {
                status = readMBMsgLengthTransp(th_result);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                // result.value receives the length decoded in readMBMsgLengthTransp; result.data
                // stays null for this command.
                result.value = th_result.value;

                break;
            }

            case 0x002D:
            {
                status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).readMBMsgLength(th_result);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                result.value = th_result.value;
                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * Reads a mailbox message.
     * @param addr address to start reading from
     * @param length number of bytes to read from the given address. Use 0 for read the whole message
     * @param result It returns an object holding the read message.
     * @return 0 on success
     */
    public int readMBMsg(byte addr, byte length, TH_Result result) throws FeException
    {
        FedmIscTagHandler_Result th_result = new FedmIscTagHandler_Result();
        result.blockSize = 0;
        result.securityStatus = null;
        result.data = null;
        result.value = 0;

        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x002B:
            case 0x002C:
            {
                // readMBMsgTransp strips the first response byte and the last two before
                // returning, so only payload bytes reach result.data.
                status = readMBMsgTransp(addr,length,th_result);

                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                // Copy byte Data
                result.data = new byte[th_result.data.length];
                System.arraycopy(th_result.data, 0, result.data, 0, th_result.data.length);

                break;
            }

            case 0x002D:
            {
                status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).readMBMsg(addr, length, th_result);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                // Copy byte Data
                result.data = new byte[th_result.data.length];
                System.arraycopy(th_result.data, 0, result.data, 0, th_result.data.length);

                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * This command uses a dynamic configuration address and reads out a dynamic configuration byte.
     * @param address address of the configuration byte
     * @param result It returns an object holding the read value of the configuration parameter.
     * @return 0 on success
     */
    public int readDynCfg(byte address, TH_Result result) throws FeException
    {
        FedmIscTagHandler_Result th_result = new FedmIscTagHandler_Result();
        result.blockSize = 0;
        result.securityStatus = null;
        result.data = null;
        result.value = 0;

        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x001F:
            case 0x002B:
            case 0x002C:
            case 0x003C:
            case 0x003D:
            case 0x003F:
            case 0x0040:
            case 0x004C:
            case 0x004D:
            case 0x004E:
            case 0x0056:
            case 0x0072:
            {
                // As in readCfg, the four raw response bytes are returned in result.data after
                // readDynCfgTransp has checked their count.
                status = readDynCfgTransp(address, th_result);

                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                // Copy byte Data
                result.data = new byte[th_result.data.length];
                System.arraycopy(th_result.data, 0, result.data, 0,th_result.data.length);

                break;
            }

            case 0x002D:
            {
                {
                    status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).readDynCfg(address, th_result);
                    if(  0 > status )
                        throw new FeException(ErrorCode.getErrorText(status), status);

                    // Copy byte Data
                    result.data = new byte[th_result.data.length];
                    System.arraycopy(th_result.data, 0, result.data, 0,th_result.data.length);
                }
                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * This command uses a dynamic configuration address and writes a dynamic configuration byte.
     * @param address address of the configuration byte
     * @param data data byte to write
     * @return 0 on success
     */
    public int writeDynCfg(byte address, byte data) throws FeException
    {
        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x001F:
            case 0x002B:
            case 0x002C:
            case 0x003C:
            case 0x003D:
            case 0x003F:
            case 0x0040:
            case 0x004C:
            case 0x004D:
            case 0x004E:
            case 0x0056:
            case 0x0072:
            {
                // The address and data byte are sent as given; nothing here limits the address to
                // a range.
                status = writeDynCfgTransp(address, data);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);
                break;
            }

            case 0x002D:
            {
                {
                    status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).writeDynCfg(address, data);
                    if(  0 > status )
                        throw new FeException(ErrorCode.getErrorText(status), status);
                }
                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * Use this function to write a password to one of the available password storages.
     * @param passwordId password identifier
     * @param password password to write as hex string. The length must be {@link #PWD_LEN} bytes.
     * @return 0 on success
     */
    public int writePassword(byte passwordId, String password) throws FeException
    {
        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x001F:
            case 0x002B:
            case 0x002C:
            case 0x003C:
            case 0x003D:
            case 0x003F:
            case 0x0040:
            case 0x004C:
            case 0x004D:
            case 0x004E:
            case 0x0056:
            case 0x0072:
            {
                // The hex string is passed on unchecked. On the transparent route, decoding and
                // byte order are handled in writePasswordTransp.
                status = writePasswordTransp(passwordId, password);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);
                break;
            }

            case 0x002D:
            {
                status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).writePassword(passwordId, password);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);
                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * Presents a password for the given identifier to the transponder, routed by reader type just
     * like writePassword. On the transparent route presentPasswordTransp decodes the hex string
     * and sends its first eight bytes in reverse order.
     */
    public int presentPassword(byte passwordId, String password) throws FeException
    {
        int status = 0;

        try
        {
            switch ( ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getReader().getReaderType() )
            {
            case 0x001F:
            case 0x002B:
            case 0x002C:
            case 0x003C:
            case 0x003D:
            case 0x003F:
            case 0x0040:
            case 0x004C:
            case 0x004D:
            case 0x004E:
            case 0x0056:
            case 0x0072:
            {
                status = presentPasswordTransp(passwordId, password);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);
                break;
            }
            case 0x002D:
            {
                status = ((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).presentPassword(passwordId, password);
                if(  0 > status )
                    throw new FeException(ErrorCode.getErrorText(status), status);

                break;
            }

            default:
            {
                status = -118;
                throw new FeException(ErrorCode.getErrorText(status), status);
            }
            }
        }
        catch (FedmException ex)
        {
            throw new FeException(ex);
        }
        catch (FePortDriverException ex)
        {
            throw new FeException(ex);
        }
        catch (FeReaderDriverException ex)
        {
            throw new FeException(ex);
        }
        return status;
    }

    /**
     * Builds and sends the transparent request with command code 0xA0 and stores the four-byte raw
     * response in result. A non-zero transparentCommand status is returned unchanged, and a
     * response of another length returns -160. rspBits 32 matches those four bytes (4 × 8).
     */
    private int readCfgTransp(byte address, FedmIscTagHandler_Result result) throws FeException
    {
        result.blockSize = 0;
        result.securityStatus = null;
        result.data = null;
        result.value = 0;
        int rspLength = 1;
        int rspBits = 32;
        int status = 0;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xA0, ms);

        // The address is the only parameter; ByteArrayOutputStream writes just its low 8 bits.
        ms.write(address);

        // Translate Stream in byte array
        byte[] cmd = ms.toByteArray();

        // rspLength, rspBits and the stored delay go to the inherited transparentCommand. Any
        // non-zero status, positive or negative, ends this helper before the response is looked
        // at.
        status = transparentCommand((byte)rspLength, rspBits, m_cmdRspDelay, 0, 0, cmd, th_result);
        if( 0 != status )
            return status;

        // A response of any other size is refused before result.data is touched, so result.data
        // stays null on that path.
        if( th_result.data.length != 4 )
            return -160;

        // Copy byte Data
        result.data = new byte[th_result.data.length];
        System.arraycopy(th_result.data, 0, result.data, 0, th_result.data.length);

        return status;
    }

    /**
     * Sends the header from PrepareTranspCommand, command code 0xA1, then the address and value
     * bytes. Writes expect a 3-byte answer (rspBits 24 = 3 × 8) and use rspLength 2 instead of the
     * 1 used by reads. The response content is not inspected, so the return value is the
     * transparentCommand status alone.
     */
    private int writeCfgTransp(byte address, byte cfg) throws FeException
    {
        int rspLength = 2;
        int rspBits = 24;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xA1, ms);

        ms.write(address);
        ms.write(cfg);

        // Translate Stream in byte array
        byte[] cmd = ms.toByteArray();

        return transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);
    }

    /**
     * Same frame shape as writeCfgTransp, with command code 0xA9 and the single parameter byte
     * rfu.
     */
    private int manageGpoTransp(byte rfu) throws FeException
    {
        int rspLength = 2;
        int rspBits = 24;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xA9, ms);

        ms.write(rfu);

        // Translate Stream in byte array
        byte[] cmd = ms.toByteArray();

        return transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);
    }

    /**
     * Builds the frame with code 0xAA: header, a length byte equal to the message size minus one,
     * then the message bytes in order. Example: a 3-byte message is sent as length byte 2 followed
     * by the 3 bytes.
     */
    private int writeMBMsgTransp(byte[] data) throws FeException
    {
        int rspLength = 2;
        int rspBits = 24;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xAA, ms);

        // Only the low 8 bits are written, so sizes 1 to 256 encode as 0 to 255, and a 257-byte
        // message encodes 256 as 0.
        ms.write(data.length-1);

        // Copy data into byte array
        for( int i=0; i<data.length; i++ )
            ms.write(data[i]);

        byte[] cmd = ms.toByteArray();

        return transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);
    }

    /**
     * Sends code 0xAB with no parameters beyond the header and expects four response bytes
     * (rspBits 32). On success result.value is set and result.data stays null; any other response
     * size returns -160.
     */
    private int readMBMsgLengthTransp(FedmIscTagHandler_Result result) throws FeException
    {
        result.blockSize = 0;
        result.securityStatus = null;
        result.data = null;
        result.value = 0;
        int rspLength = 1;
        int rspBits = 32;
        int status = 0;

        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xAB, ms);

        byte[] cmd = ms.toByteArray();

        status = transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);
        if( 0 != status )
            return status;

        if( th_result.data.length != 4 )
            return -160;

        // Only the second of the four response bytes carries the message length. It is read as
        // an unsigned value from 0 to 255.
        result.value = th_result.data[1] & 0xFF;

        return status;
    }

    /**
     * Sends code 0xAC with a start address and byte count, sizes the expected response from that
     * count, and stores only the payload in result.data.
     */
    private int readMBMsgTransp(byte addr, byte length, FedmIscTagHandler_Result result) throws FeException
    {
        result.blockSize = 0;
        result.securityStatus = null;
        result.data = null;
        result.value = 0;
        int rspLength = 1;
        int rspBits = 0;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xAC, ms);

        ms.write(addr);
        ms.write(length);

        byte[] cmd = ms.toByteArray();

        // Example: length 4 gives (4 + 1) × 8 + 24 = 64 bits. The & 0xFF makes a byte such as 0xFF
        // count as 255, giving 256 × 8 + 24 = 2072 rather than a negative size. A count of 0 gets
        // 32 bits, the same value the formula would yield.
        if( length == 0 )
            rspBits = 32;
        else
        {
            // bits of the expected payload bytes plus response overhead
            rspBits = ((length & 0xFF) + 1) * 8 + 24;
        }

        int status = transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);

        if( 0 != status )
            return status;

        // Only an empty response is refused; other sizes are not compared with the requested
        // count.
        if( th_result.data.length == 0  )
            return -160;

        // Payload data!
        int datalen =  th_result.data.length - 3;

        // The payload is the response without its first byte and last two bytes. Example: an
        // 8-byte response yields 5 payload bytes, copied from indices 1 to 5.
        result.data = new byte[datalen];
        for( int i=0; i<datalen; i++ )
        {
            result.data[i] = th_result.data[i+1];
        }

        return status;
    }

    /**
     * Same flow as readCfgTransp with command code 0xAD: four raw response bytes on success, and
     * -160 for any other size.
     */
    private int readDynCfgTransp(byte address, FedmIscTagHandler_Result result) throws FeException
    {
        result.blockSize = 0;
        result.securityStatus = null;
        result.data = null;
        result.value = 0;
        int rspLength = 1;
        int rspBits = 32;
        int status = 0;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xAD, ms);

        ms.write(address);

        // Translate Stream in byte array
        byte[] cmd = ms.toByteArray();

        status = transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);
        if( 0 != status )
            return status;

        if( th_result.data.length != 4 )
            return -160;

        result.data = new byte[th_result.data.length];
        System.arraycopy(th_result.data, 0, result.data, 0, th_result.data.length);

        return status;
    }

    /**
     * Same frame shape as writeCfgTransp, with command code 0xAE.
     */
    private int writeDynCfgTransp(byte address, byte data) throws FeException
    {
        int rspLength = 2;
        int rspBits = 24;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xAE, ms);

        ms.write(address);
        ms.write(data);

        // Translate Stream in byte array
        byte[] cmd = ms.toByteArray();

        return transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);
    }

    /**
     * Sends the header, code 0xB1, the password identifier and then the password bytes in reverse
     * order, expecting a 3-byte answer like the other writes.
     */
    private int writePasswordTransp(byte pwdId, String pwd) throws FeException
    {
        int rspLength = 2;
        int rspBits = 24;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xB1, ms);

        ms.write(pwdId);

        byte[] pwdData = FeHexConvert.hexStringToByteArray(pwd);

        // The decoded byte at index 7 goes first and index 0 last, so decoded bytes 01 02 … 08 are
        // sent as 08 07 … 01.
        for( int i=(PWD_LEN-1); i>=0; i--)
            ms.write(pwdData[i]);

        byte[] cmd = ms.toByteArray();

        return transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);
    }

    /**
     * Builds the frame with code 0xB3: header, identifier, then the first UID_LEN (eight) decoded
     * password bytes from last to first, as writePasswordTransp does for PWD_LEN bytes.
     */
    private int presentPasswordTransp(byte pwdId, String pwd) throws FeException
    {
        int rspLength = 2;
        int rspBits = 24;
        TH_Result th_result = new TH_Result();

        ByteArrayOutputStream ms = new ByteArrayOutputStream();

        // Create ST25DV CMD
        PrepareTranspCommand((byte)0xB3, ms);
        ms.write(pwdId);

        byte[] pwdData = FeHexConvert.hexStringToByteArray(pwd);
        for( int i = UID_LEN-1; i>=0; i--)
            ms.write(pwdData[i]);

        byte[] cmd = ms.toByteArray();

        return transparentCommand((byte)rspLength,rspBits,m_cmdRspDelay,0, 0, cmd, th_result);
    }

    /**
     * Writes the common request header into ms: a flags byte, the command code, the byte 2, and,
     * in addressed mode, the UID. Flags start at 0x02 and gain 0x10 when the tag is selected, or
     * 0x20 when non-addressed mode is off, so a selected tag gives 0x12 and an addressed one 0x22.
     * With non-addressed mode on and no selection they stay 0x02. The UID is appended in exactly
     * the 0x20 case, so the flag and the UID stay in step.
     */
    private void PrepareTranspCommand(byte cmdCode, ByteArrayOutputStream ms) throws FeException
    {
        // data rate flag
        byte flags = 0x02;

        // Check for option flag then add the extra flags to the field
        if( (flags & 0x04) > 0 )
            flags |= 0;
        else
        {
            // Determine addressed or selected flag
            if( IsSelected() )
                flags |= 0x10;
            else if( !IsNonAddressedModeEnabled() )
                flags |= 0x20;
        }

        // Add flags in byte array
        ms.write(flags);

        // Add command code in byte array
        ms.write(cmdCode);

        // ST chiptype
        ms.write(2);

        // Add UID (reversed) only if addressed mode is used
        if( !IsNonAddressedModeEnabled() && !IsSelected() )
        {
            // The UID is read from the implementation's hex string each time a header is built; it
            // is not cached here.
            byte[] btUID = FeHexConvert.hexStringToByteArray(((FedmIscTagHandler_ISO15693_STM_ST25DVxxK)m_thImpl).getUid());
            // Unlike the status-returning helpers, a wrong UID length is thrown as FeException
            // with status -153, and the command is not sent.
            if( btUID.length != UID_LEN )
                throw new FeException(ErrorCode.getErrorText(-153), -153);

            // Byte order is reversed: decoded index 7 is written first and index 0 last.
            for( int i=UID_LEN-1; i>=0; i--)
                ms.write(btUID[i]);
        }
    }
}
