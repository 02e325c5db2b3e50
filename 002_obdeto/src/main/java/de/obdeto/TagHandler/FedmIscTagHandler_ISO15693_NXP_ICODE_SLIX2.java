/*
 * Handles NXP I-Code SLIX2 tags by extending the SLIX-L handler, so it inherits the SLI-L
 * password, EAS and privacy commands. It re-declares EPC, page protection, signature and
 * system-information commands that only forward to the parent. Because the constructors set
 * tagName after the whole parent chain has run, the SLIX2 name replaces the names set by SLIX-L
 * and the classes above it.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2
    extends FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L
{

    /**
     * Passes this class's own fixed tag type code up the chain instead of the SLIX-L code.
     */
    public FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2(FedmIscReader reader, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, -536608504, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLIX2";
    }

    FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2(FedmIscReader reader, int tagType, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, tagType, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLIX2";
    }

    /**
     * Like every method below, this calls the inherited implementation with the same arguments and
     * returns its reader status code unchanged.
     */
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

    public int passwordProtection(byte mode)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.passwordProtection(mode);
    }

    public int lockPageProtectionCondition(byte pageAddress)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.lockPageProtectionCondition(pageAddress);
    }

    public int getNxpSystemInformation(FedmIscTagHandler_Result result)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.getNxpSystemInformation(result);
    }

    public int readSignature(FedmIscTagHandler_Result result)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.readSignature(result);
    }
}
