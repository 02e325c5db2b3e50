package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

// ----------------------------------------------------------------------------
// description ISO15693 TI TagHandler Class
// ----------------------------------------------------------------------------

public class FedmIscTagHandler_ISO15693_TI extends FedmIscTagHandler_ISO15693 {

    // --- Standard Consructor ---

    public FedmIscTagHandler_ISO15693_TI(FedmIscReader iscReader, FedmIsoTableItem item)
            throws FedmException {
        // call parent constructor
        super(iscReader, -536412160, item);

        // set protocol name
        tagName = "ISO 15693 : TI";

    }

    // --- Extended Consructor

    FedmIscTagHandler_ISO15693_TI(FedmIscReader iscReader, int tagType, FedmIsoTableItem item)
            throws FedmException {
        // call parent constructor
        super(iscReader, tagType, item);

        // set protocol name
        tagName = "ISO 15693 : TI";
    }

}
