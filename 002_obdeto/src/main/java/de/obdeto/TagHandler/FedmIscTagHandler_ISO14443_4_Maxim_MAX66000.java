/*
 * Specializes the Maxim ISO 14443 Type B handler only by its handler type, 61, and its tag name.
 * All commands and error texts come unchanged from the parent class.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_4_Maxim_MAX66000 extends FedmIscTagHandler_ISO14443_4_Maxim {

    public FedmIscTagHandler_ISO14443_4_Maxim_MAX66000(
            FedmIscReader reader,
            FedmIsoTableItem tableItem) throws FedmException {
        super(reader, 61, tableItem);
        tagName = "ISO 14443 Type B : Maxim MAX66000"; //$NON-NLS-1$
    }

    /**
     * Package-private constructor that lets a further subclass pass its own handler type.
     */
    FedmIscTagHandler_ISO14443_4_Maxim_MAX66000(
            FedmIscReader reader,
            int tagHandlerType,
            FedmIsoTableItem tableItem) throws FedmException {
        super(reader, tagHandlerType, tableItem);
        tagName = "ISO 14443 Type B : Maxim MAX66000"; //$NON-NLS-1$
    }

}
