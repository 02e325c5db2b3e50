/*
 * Holds the string keys for barcode reader settings as compile-time constants, grouped in nested
 * classes that mirror each key's dotted path. Every value is "Barcode." followed by the nested
 * class names and the field name, so Barcode.Type1D.Code_39.Enable holds
 * "Barcode.Type1D.Code_39.Enable". No class here holds instance state, and callers read the fields
 * statically. Because the values are constants, the compiler copies them into calling classes, so
 * changing a value requires those callers to be recompiled.
 */
package de.obdeto.ReaderConfig;

/**
 * Top-level holder. Its four direct fields sit at the root of the key path, with no category
 * segment between "Barcode." and the field name.
 */
public final class Barcode {
	  public static final String Aiming = "Barcode.Aiming";
	  public static final String Light = "Barcode.Light";
	  public static final String VideoReverse = "Barcode.VideoReverse";
	  public static final String ScanTime = "Barcode.ScanTime";
	  
	/**
	 * Nested holders like this one are inner classes, not static nested classes. Java accepts
	 * their static fields because each is a constant String. On language levels that forbid other
	 * static members in inner classes, a non-constant static field added here fails to compile.
	 */
	public final class Sensitivity {
		/**
		 * The only key whose category segment lies outside Type1D and Type2D, and it still follows
		 * the class-path rule.
		 */
		public static final String Threshold = "Barcode.Sensitivity.Threshold";
	}

	/**
	 * Groups one holder class per code name under the Type1D segment, so each key reads
	 * "Barcode.Type1D.", then the holder name, then the field name.
	 */
	public final class Type1D {

		/**
		 * Enable, MinMessageLength and MaxMessageLength form the three-key set that many holders
		 * share. Other holders add fields such as TransmitCheckDigit to it.
		 */
		public final class AIM_128 {
			 public static final String Enable = "Barcode.Type1D.AIM_128.Enable";
			 /**
			  * In every holder with a Min key there is a matching Max key. Only the key names are
			  * fixed here, not the values stored under them.
			  */
			 public static final String MinMessageLength = "Barcode.Type1D.AIM_128.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.AIM_128.MaxMessageLength";
			
		}

		/**
		 * Seven keys, the second-largest Type1D set after Code_39.
		 */
		public final class Codabar {
			 public static final String Enable = "Barcode.Type1D.Codabar.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Codabar.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Codabar.MaxMessageLength";
			 public static final String Letter = "Barcode.Type1D.Codabar.Letter";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Codabar.TransmitCheckDigit";
			 /**
			  * TransmitStartStopCharacters and StartStopCharacters are two separate keys with
			  * different strings. The shared suffix does not make them aliases.
			  */
			 public static final String TransmitStartStopCharacters = "Barcode.Type1D.Codabar.TransmitStartStopCharacters";
			 public static final String StartStopCharacters = "Barcode.Type1D.Codabar.StartStopCharacters";
			
		}

		/**
		 * CheckDigitVerification appears only here and in MSI_Plessey, as a key separate from
		 * TransmitCheckDigit.
		 */
		public final class Code_11 {
			 public static final String Enable = "Barcode.Type1D.Code_11.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Code_11.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Code_11.MaxMessageLength";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Code_11.TransmitCheckDigit";
			 public static final String CheckDigitVerification = "Barcode.Type1D.Code_11.CheckDigitVerification";
			
		}

		/**
		 * Largest Type1D holder, with eight keys. Two field names mention Code32, yet their keys
		 * stay under the Code_39 segment because the path follows the enclosing class, not the
		 * field name.
		 */
		public final class Code_39 {
			 public static final String Enable = "Barcode.Type1D.Code_39.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Code_39.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Code_39.MaxMessageLength";
			 public static final String ASCIIDecode = "Barcode.Type1D.Code_39.ASCIIDecode";
			 public static final String ConvertCode39ToCode32 = "Barcode.Type1D.Code_39.ConvertCode39ToCode32";
			 public static final String TransmitCode32Prefix = "Barcode.Type1D.Code_39.TransmitCode32Prefix";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Code_39.TransmitCheckDigit";
			 public static final String TransmitStartStopCharacters = "Barcode.Type1D.Code_39.TransmitStartStopCharacters";
		}

		public final class Code_93 {
			 public static final String Enable = "Barcode.Type1D.Code_93.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Code_93.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Code_93.MaxMessageLength";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Code_93.TransmitCheckDigit";
			
		}

		/**
		 * Code_128, AIM_128 and UCC_EAN_128 are separate holders with the same three-key set.
		 * Their distinct class segments make each of their Enable keys a different string.
		 */
		public final class Code_128 {
			 public static final String Enable = "Barcode.Type1D.Code_128.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Code_128.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Code_128.MaxMessageLength";
			
		}

		/**
		 * Unlike EAN_13, ISBN, UPC_A and UPC_E, this holder names its 2- and 5-prefixed fields
		 * Enable2BitsExpandCharacters and Enable5BitsExpandCharacters rather than ...AddendaCode.
		 * Code that builds key names by pattern across these holders must treat it separately.
		 */
		public final class EAN_8 {
			 public static final String Enable = "Barcode.Type1D.EAN_8.Enable";
			 /**
			  * ExpandToEAN_13 exists only under EAN_8, and the EAN_13 holder has no matching
			  * field.
			  */
			 public static final String ExpandToEAN_13 = "Barcode.Type1D.EAN_8.ExpandToEAN_13";
			 public static final String AddOnCodeRequired = "Barcode.Type1D.EAN_8.AddOnCodeRequired";
			 public static final String Enable2BitsExpandCharacters = "Barcode.Type1D.EAN_8.Enable2BitsExpandCharacters";
			 public static final String Enable5BitsExpandCharacters = "Barcode.Type1D.EAN_8.Enable5BitsExpandCharacters";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.EAN_8.TransmitCheckDigit";

		}

		/**
		 * Has no MinMessageLength or MaxMessageLength key. The same holds for EAN_8, GS1_DataBar,
		 * ISBN, ISSN, ITF_6, ITF_14, UPC_A and UPC_E.
		 */
		public final class EAN_13 {

			 public static final String Enable = "Barcode.Type1D.EAN_13.Enable";
			 public static final String AddOnCodeRequired = "Barcode.Type1D.EAN_13.AddOnCodeRequired";
			 public static final String Enable2BitsAddendaCode = "Barcode.Type1D.EAN_13.Enable2BitsAddendaCode";
			 public static final String Enable5BitsAddendaCode = "Barcode.Type1D.EAN_13.Enable5BitsAddendaCode";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.EAN_13.TransmitCheckDigit";
		}

		/**
		 * Holds two keys. TransmitApplicationID occurs nowhere else in this class.
		 */
		public final class GS1_DataBar {
			 public static final String Enable = "Barcode.Type1D.GS1_DataBar.Enable";
			 public static final String TransmitApplicationID = "Barcode.Type1D.GS1_DataBar.TransmitApplicationID";
			
		}

		public final class Industrial_25 {
			 public static final String Enable = "Barcode.Type1D.Industrial_25.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Industrial_25.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Industrial_25.MaxMessageLength";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Industrial_25.TransmitCheckDigit";
			
		}

		/**
		 * Six keys. The two ITF-suffixed check digit keys stay under the Interleaved_2of5 segment,
		 * apart from the ITF_6 and ITF_14 holders below.
		 */
		public final class Interleaved_2of5 {
			 public static final String Enable = "Barcode.Type1D.Interleaved_2of5.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Interleaved_2of5.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Interleaved_2of5.MaxMessageLength";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit";
			 /**
			  * Worked example of the path rule: this constant's text ends in
			  * ".Interleaved_2of5.TransmitCheckDigit_ITF_6", not ".ITF_6.TransmitCheckDigit".
			  */
			 public static final String TransmitCheckDigit_ITF_6 = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_6";
			 public static final String TransmitCheckDigit_ITF_14 = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_14";
		}

		/**
		 * Format is the only key with that field name in this class.
		 */
		public final class ISBN {
			 public static final String Enable = "Barcode.Type1D.ISBN.Enable";
			 public static final String AddOnCodeRequired = "Barcode.Type1D.ISBN.AddOnCodeRequired";
			 public static final String Enable2BitsAddendaCode = "Barcode.Type1D.ISBN.Enable2BitsAddendaCode";
			 public static final String Enable5BitsAddendaCode = "Barcode.Type1D.ISBN.Enable5BitsAddendaCode";
			 /**
			  * The value type stored under this key is not fixed here, since every constant is
			  * only a key name.
			  */
			 public static final String Format = "Barcode.Type1D.ISBN.Format";
			
		}

		/**
		 * Like ITF_6 and ITF_14, holds a single Enable key.
		 */
		public final class ISSN {
			 public static final String Enable = "Barcode.Type1D.ISSN.Enable";
			
		}

		public final class ITF_6 {
			 public static final String Enable = "Barcode.Type1D.ITF_6.Enable";
			
		}

		public final class ITF_14 {
			 public static final String Enable = "Barcode.Type1D.ITF_14.Enable";
			
		}

		public final class Matrix_25 {
			 public static final String Enable = "Barcode.Type1D.Matrix_25.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Matrix_25.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Matrix_25.MaxMessageLength";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Matrix_25.TransmitCheckDigit";
			
		}

		/**
		 * MSI_Plessey and Plessey are distinct holders with distinct prefixes. Only MSI_Plessey
		 * carries CheckDigitVerification.
		 */
		public final class MSI_Plessey {
			 public static final String Enable = "Barcode.Type1D.MSI_Plessey.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.MSI_Plessey.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.MSI_Plessey.MaxMessageLength";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.MSI_Plessey.TransmitCheckDigit";
			 public static final String CheckDigitVerification = "Barcode.Type1D.MSI_Plessey.CheckDigitVerification";
			
		}

		/**
		 * Plessey has the same four-key set as Code_93, Industrial_25, Matrix_25 and Standard_25.
		 */
		public final class Plessey {
			 public static final String Enable = "Barcode.Type1D.Plessey.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Plessey.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Plessey.MaxMessageLength";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Plessey.TransmitCheckDigit";
			
		}

		public final class Standard_25 {
			 public static final String Enable = "Barcode.Type1D.Standard_25.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.Standard_25.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.Standard_25.MaxMessageLength";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.Standard_25.TransmitCheckDigit";
			
		}

		/**
		 * UPC_A and UPC_E are the only holders with TransmitPrecursor.
		 */
		public final class UPC_A {
			 public static final String Enable = "Barcode.Type1D.UPC_A.Enable";
			 public static final String AddOnCodeRequired = "Barcode.Type1D.UPC_A.AddOnCodeRequired";
			 public static final String Enable2BitsAddendaCode = "Barcode.Type1D.UPC_A.Enable2BitsAddendaCode";
			 public static final String Enable5BitsAddendaCode = "Barcode.Type1D.UPC_A.Enable5BitsAddendaCode";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.UPC_A.TransmitCheckDigit";
			 public static final String TransmitPrecursor = "Barcode.Type1D.UPC_A.TransmitPrecursor";
			
		}

		public final class UPC_E {
			 public static final String Enable = "Barcode.Type1D.UPC_E.Enable";
			 /**
			  * ExpandToUPC_A exists only under UPC_E, mirroring how ExpandToEAN_13 exists only
			  * under EAN_8.
			  */
			 public static final String ExpandToUPC_A = "Barcode.Type1D.UPC_E.ExpandToUPC_A";
			 public static final String AddOnCodeRequired = "Barcode.Type1D.UPC_E.AddOnCodeRequired";
			 public static final String Enable2BitsAddendaCode = "Barcode.Type1D.UPC_E.Enable2BitsAddendaCode";
			 public static final String Enable5BitsAddendaCode = "Barcode.Type1D.UPC_E.Enable5BitsAddendaCode";
			 public static final String TransmitCheckDigit = "Barcode.Type1D.UPC_E.TransmitCheckDigit";
			 public static final String TransmitPrecursor = "Barcode.Type1D.UPC_E.TransmitPrecursor";
			
		}

		/**
		 * Last Type1D holder, with the same three keys as AIM_128 and Code_128.
		 */
		public final class UCC_EAN_128 {
			 public static final String Enable = "Barcode.Type1D.UCC_EAN_128.Enable";
			 public static final String MinMessageLength = "Barcode.Type1D.UCC_EAN_128.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type1D.UCC_EAN_128.MaxMessageLength";
			
		}

	}

	/**
	 * Each of the four holders here has Enable, the Min/Max pair, ForwardBackward and SingleTwin.
	 * All but Chinese_Sensible_Code also have CharacterEncoding and EnableECIOutput.
	 */
	public final class Type2D {

		public final class Chinese_Sensible_Code {
			 public static final String Enable = "Barcode.Type2D.Chinese_Sensible_Code.Enable";
			 public static final String MinMessageLength = "Barcode.Type2D.Chinese_Sensible_Code.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type2D.Chinese_Sensible_Code.MaxMessageLength";
			 /**
			  * ForwardBackward and SingleTwin appear in every Type2D holder and in no Type1D
			  * holder.
			  */
			 public static final String ForwardBackward = "Barcode.Type2D.Chinese_Sensible_Code.ForwardBackward";
			 public static final String SingleTwin = "Barcode.Type2D.Chinese_Sensible_Code.SingleTwin";
		}
		/**
		 * QR_Code and PDF417 have identical field sets, so their keys differ only in the class
		 * segment.
		 */
		public final class QR_Code {
			 public static final String Enable = "Barcode.Type2D.QR_Code.Enable";
			 public static final String MinMessageLength = "Barcode.Type2D.QR_Code.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type2D.QR_Code.MaxMessageLength";
			 public static final String CharacterEncoding = "Barcode.Type2D.QR_Code.CharacterEncoding";
			 public static final String EnableECIOutput = "Barcode.Type2D.QR_Code.EnableECIOutput";
			 public static final String ForwardBackward = "Barcode.Type2D.QR_Code.ForwardBackward";
			 public static final String SingleTwin = "Barcode.Type2D.QR_Code.SingleTwin";
		}

		public final class PDF417 {
			 public static final String Enable = "Barcode.Type2D.PDF417.Enable";
			 public static final String MinMessageLength = "Barcode.Type2D.PDF417.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type2D.PDF417.MaxMessageLength";
			 public static final String CharacterEncoding = "Barcode.Type2D.PDF417.CharacterEncoding";
			 public static final String EnableECIOutput = "Barcode.Type2D.PDF417.EnableECIOutput";
			 public static final String ForwardBackward = "Barcode.Type2D.PDF417.ForwardBackward";
			 public static final String SingleTwin = "Barcode.Type2D.PDF417.SingleTwin";
		}

		/**
		 * Holds the most keys of any holder in the class, nine, adding DisableRectangularSymbols
		 * and MirrorImages to the QR_Code set.
		 */
		public final class DataMatrix {
			 public static final String Enable = "Barcode.Type2D.DataMatrix.Enable";
			 public static final String MinMessageLength = "Barcode.Type2D.DataMatrix.MinMessageLength";
			 public static final String MaxMessageLength = "Barcode.Type2D.DataMatrix.MaxMessageLength";
			 public static final String CharacterEncoding = "Barcode.Type2D.DataMatrix.CharacterEncoding";
			 public static final String DisableRectangularSymbols = "Barcode.Type2D.DataMatrix.DisableRectangularSymbols";
			 public static final String MirrorImages = "Barcode.Type2D.DataMatrix.MirrorImages";
			 public static final String EnableECIOutput = "Barcode.Type2D.DataMatrix.EnableECIOutput";
			 public static final String ForwardBackward = "Barcode.Type2D.DataMatrix.ForwardBackward";
			 public static final String SingleTwin = "Barcode.Type2D.DataMatrix.SingleTwin";
		}

	}

 
}
