/*
 * Handles NXP I-Code SLIX-L tags as an SLI-L handler that differs only in its tag type code and
 * display name. passwordProtectAFI is re-declared here but only forwards to the parent.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L extends FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L
{

    public FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L(FedmIscReader reader, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, -536607984, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLIX-L";
    }

    /**
     * Lets the SLIX2 handler pass its own tag type. The SLIX-L name set here is then overwritten
     * by that subclass.
     */
    FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L(FedmIscReader reader, int tagType, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, tagType, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLIX-L";
    }

    public int passwordProtectAFI()
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.passwordProtectAFI();
    }
}
