/*
 * Handles NXP I-Code SLI-S tags by extending the SLI-L handler. It exposes EPC reading, page
 * protection, page-protection locking, multiple block protection status and password protection
 * mode. Every method forwards its arguments to the parent unchanged and returns the parent's
 * status code, so any data the parent produces reaches the caller through the
 * FedmIscTagHandler_Result passed in.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S extends FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L
{

    public FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S(FedmIscReader reader, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, -536608256, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLI-S";
    }

    /**
     * Used by the SLIX-S handler, which supplies its own tag type and overwrites the SLI-S name
     * afterwards.
     */
    FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S(FedmIscReader reader, int tagType, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, tagType, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLI-S";
    }

    public int readEPC(FedmIscTagHandler_Result result)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.readEPC(result);
    }

    public int protectPage(byte pageAddress, byte protectionStatus)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.protectPage(pageAddress, protectionStatus);
    }

    public int lockPageProtectionCondition(byte pageAddress)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.lockPageProtectionCondition(pageAddress);
    }

    /**
     * Asks the parent for the protection status of blockCount blocks starting at firstBlock. The
     * int returned is only the status, and result is handed to the parent for its output.
     */
    public int getMultipleBlockProtectionStatus(byte firstBlock, byte blockCount, FedmIscTagHandler_Result result)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.getMultipleBlockProtectionStatus(firstBlock, blockCount, result);
    }

    public int passwordProtection(byte mode)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.passwordProtection(mode);
    }
}
