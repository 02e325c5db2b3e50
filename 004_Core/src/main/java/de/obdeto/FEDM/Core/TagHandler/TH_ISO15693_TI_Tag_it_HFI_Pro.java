/*
 * A second subclass of the same superclass, likewise memberless, so the two differ in type alone.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_TI_Tag_it_HFI_Pro transponder
 *******************************************************************************/

public class TH_ISO15693_TI_Tag_it_HFI_Pro extends TH_ISO15693_TI
{
	/**
	 * Forwards the driver handler to the superclass constructor without checks or changes.
	 */
	public TH_ISO15693_TI_Tag_it_HFI_Pro(FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro piscTagHandler)
	{
		super(piscTagHandler);
	}
}
