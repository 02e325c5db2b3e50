package de.obdeto.FEDM.Core;

import de.obdeto.FedmIscReaderConst;

/**
 * Constants of this layer.
 */
public class Const
{
	/**
	 * Sorts the reader types of FedmIscReaderConst by what they read. The ISO 15693 and ISO 14443
	 * types are those that the tag handlers send such commands through (the ST25DVxxK and
	 * my-d move handlers), together with the rest of the CPR family; a U in the model (MU02,
	 * MRU102, LRU1002, LRU3000, MAX.U1002, ANT.U500) marks a UHF reader, which reads EPC Class1
	 * Gen2, while a -U suffix does not (PRH101-U and MR101-U read ISO 15693). HyWEAR compact says
	 * neither and stays unsorted.
	 * The type is taken as the one byte the reader reports, so a sign-extended byte (0x82 read as
	 * -126) is found as well.
	 */
	public static final class ReaderType
	{
		public static boolean isISO14443Reader( int readerType )
		{
			// Masking to one byte maps -126 to 130 (0x82) before the comparison.
			switch( readerType & 0xFF )
			{
				case FedmIscReaderConst.TYPE_CPRM02:
				case FedmIscReaderConst.TYPE_CPR02:
				case FedmIscReaderConst.TYPE_CPR30_XX:
				case FedmIscReaderConst.TYPE_CPR40_XX:
				// CPR40_XX_U is in this set despite its -U suffix.
				case FedmIscReaderConst.TYPE_CPR40_XX_U:
				case FedmIscReaderConst.TYPE_CPR44_XX:
				case FedmIscReaderConst.TYPE_CPR47_XX:
				case FedmIscReaderConst.TYPE_CPR50_XX:
				case FedmIscReaderConst.TYPE_CPR60_XX:
				case FedmIscReaderConst.TYPE_CPR74:
					return true;
			}
			return false;
		}

		public static boolean isISO15693Reader( int readerType )
		{
			switch( readerType & 0xFF )
			{
				case FedmIscReaderConst.TYPE_ISCM02:
				case FedmIscReaderConst.TYPE_ISCLR2500_A:
				case FedmIscReaderConst.TYPE_ISCLR2500_B:
				case FedmIscReaderConst.TYPE_ISCLR1002:
				case FedmIscReaderConst.TYPE_ISCPRH101:
				case FedmIscReaderConst.TYPE_ISCPRH101_U:
				case FedmIscReaderConst.TYPE_ISCPRH102:
				case FedmIscReaderConst.TYPE_ISCPRH200:
				case FedmIscReaderConst.TYPE_ISCMR101:
				case FedmIscReaderConst.TYPE_ISCMR101_U:
				case FedmIscReaderConst.TYPE_ISCMR102:
				// CPR30_XX and CPR74 are in both protocol sets, so they count as ISO 15693 and ISO
				// 14443 readers.
				case FedmIscReaderConst.TYPE_CPR30_XX:
				case FedmIscReaderConst.TYPE_CPR74:
					return true;
			}
			return false;
		}

		/**
		 * No reader type is named or handled anywhere as reading ISO 18000-3M3.
		 */
		public static boolean isISO180003m3Reader( int readerType )
		{
			return false;
		}

		public static boolean isEPCC1G2Reader( int readerType )
		{
			// The same set as isUhfReader; adding a UHF type there adds it here.
			return isUhfReader( readerType );
		}

		/**
		 * The readers without a U in the model: the ISO 15693 and ISO 14443 readers, the other
		 * members of their families (M02.M8, PRHD102) and MAX50.
		 */
		public static boolean isHfReader( int readerType )
		{
			switch( readerType & 0xFF )
			{
				case FedmIscReaderConst.TYPE_ISCM02_M8:
				case FedmIscReaderConst.TYPE_ISCPRHD102:
				case FedmIscReaderConst.TYPE_MAX50_XX:
					return true;
			}
			// The three types above are HF only; they are in neither protocol set.
			return isISO15693Reader( readerType ) || isISO14443Reader( readerType );
		}

		public static boolean isUhfReader( int readerType )
		{
			switch( readerType & 0xFF )
			{
				case FedmIscReaderConst.TYPE_ISCMU02:
				case FedmIscReaderConst.TYPE_ISCMRU102:
				case FedmIscReaderConst.TYPE_ISCLRU1002:
				case FedmIscReaderConst.TYPE_ISCLRU3000:
				case FedmIscReaderConst.TYPE_MAXU1002:
				case FedmIscReaderConst.TYPE_ANTU_500_270_GA:
				case FedmIscReaderConst.TYPE_ANTU_500_270_DM:
					return true;
			}
			// A type not listed, such as HyWEAR compact, is neither HF nor UHF.
			return false;
		}
	}
}
