/*
 * Handles NXP I-Code SLIX tags on top of the SLI handler. Each command method passes its arguments
 * unchanged to the parent implementation and returns the parent's reader status code. Both
 * constructors set tagName only after the parent constructor has run.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX extends FedmIscTagHandler_ISO15693_NXP_ICODE_SLI
{

    /**
     * Creates a plain SLIX handler. It passes this class's fixed tag type code to the parent, then
     * sets tagName, which replaces any name the parent constructor stored.
     */
    public FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX(FedmIscReader reader, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, -536608496, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLIX";
    }

    /**
     * For subclasses that supply their own tag type. A subclass that sets tagName after this
     * returns replaces the SLIX name.
     */
    FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX(FedmIscReader reader, int tagType, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, tagType, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLIX";
    }

    /**
     * This and every override below add no logic: each calls the parent method with the same
     * arguments and returns its status as is.
     */
    public int passwordProtectEAS()
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.passwordProtectEAS();
    }

    public int passwordProtectAFI()
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.passwordProtectAFI();
    }

    public int getRandomNumber(FedmIscTagHandler_Result result)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.getRandomNumber(result);
    }

    public int setPassword(byte passwordId, String password)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.setPassword(passwordId, password);
    }

    public int writePassword(byte passwordId, String password)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.writePassword(passwordId, password);
    }

    public int lockPassword(byte passwordId)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.lockPassword(passwordId);
    }
}
