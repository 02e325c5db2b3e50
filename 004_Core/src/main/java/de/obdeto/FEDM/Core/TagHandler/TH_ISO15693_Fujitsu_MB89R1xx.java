/*
 * Passes a FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx through TH_ISO15693_Fujitsu to the
 * TH_ISO15693 constructor unchanged, and declares nothing beyond its constructor.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx;

/*******************************************************************************
 * Description  : TagHandler class for ISO15693_Fujitsu_MB89R1xx transponder
 *******************************************************************************/

public class TH_ISO15693_Fujitsu_MB89R1xx extends TH_ISO15693_Fujitsu
{
	public TH_ISO15693_Fujitsu_MB89R1xx(FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx piscTagHandler)
	{
		super(piscTagHandler);
	}
}
