/*
 * Declares nothing beyond a constructor, so each tag command is the one inherited from its
 * superclass.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_TI_Tag_it_HFI_Plus transponder
 *******************************************************************************/

public class TH_ISO15693_TI_Tag_it_HFI_Plus extends TH_ISO15693_TI
{
	/**
	 * The parameter type ties this handler to the matching driver class; it is passed up as is.
	 */
	public TH_ISO15693_TI_Tag_it_HFI_Plus(FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus piscTagHandler)
	{
		super(piscTagHandler);
	}
}
