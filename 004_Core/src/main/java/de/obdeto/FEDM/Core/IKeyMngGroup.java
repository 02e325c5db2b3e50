/*
 * Only keeps the driver reader handed to its package-private constructor.
 */
package de.obdeto.FEDM.Core;

import de.obdeto.FedmIscReader;

public class IKeyMngGroup
{
	private FedmIscReader m_Reader = null;

	IKeyMngGroup( FedmIscReader fedmReader )
	{
		m_Reader = fedmReader;
	}
}
