/*
 * Handles NXP I-Code SLIX-S tags on top of the SLI-S handler. It changes only the tag type code
 * and display name, and passwordProtectAFI just forwards to the parent.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S extends FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S
{

    public FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S(FedmIscReader reader, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, -536608240, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLIX-S";
    }

    /**
     * For subclasses with their own tag type. The parent's SLI-S name is overwritten right after
     * the super call.
     */
    FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S(FedmIscReader reader, int tagType, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, tagType, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLIX-S";
    }

    public int passwordProtectAFI()
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.passwordProtectAFI();
    }
}
