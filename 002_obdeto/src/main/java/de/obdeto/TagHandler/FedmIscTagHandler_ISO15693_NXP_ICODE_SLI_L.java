/*
 * Handles NXP I-Code SLI-L tags as a subclass of the SLI handler. Its public methods cover EAS and
 * AFI-free password protection, EAS ID writing, random numbers, setting, writing and locking
 * passwords, destroy and privacy. Each method only calls the parent with the same arguments and
 * returns the parent's status code. The package-private constructor lets the SLI-S and SLIX-L
 * handlers reuse this class with their own tag type codes.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L extends FedmIscTagHandler_ISO15693_NXP_ICODE_SLI
{

    /**
     * Fixes the SLI-L tag type code. tagName is set after super returns, so it replaces whatever
     * name the SLI constructor stored.
     */
    public FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L(FedmIscReader reader, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, -536608000, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLI-L";
    }

    FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L(FedmIscReader reader, int tagType, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, tagType, tableItem);
        tagName = "ISO 15693 : NXP I-Code SLI-L";
    }

    public int passwordProtectEAS()
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.passwordProtectEAS();
    }

    public int writeEASID(String easId)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.writeEASID(easId);
    }

    public int getRandomNumber(FedmIscTagHandler_Result result)
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.getRandomNumber(result);
    }

    /**
     * The password commands take an id byte and the password as a String. Any encoding or checking
     * of that String happens in the parent implementation, not here.
     */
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

    public int destroySLI()
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.destroySLI();
    }

    public int enablePrivacy()
        throws FePortDriverException, FeReaderDriverException, FedmException
    {
        return super.enablePrivacy();
    }
}
