/*
 * Only keeps the parent ReaderModule and the driver reader that are handed to its package-private
 * constructor.
 */
package de.obdeto.FEDM.Core;

import de.obdeto.FedmIscReader;

public class IExtDeviceGroup
{
	private ReaderModule m_Parent = null;
	private FedmIscReader m_Reader = null;

	IExtDeviceGroup( ReaderModule Parent, FedmIscReader fedmReader )
	{
		m_Parent = Parent;
		m_Reader = fedmReader;
	}
}
