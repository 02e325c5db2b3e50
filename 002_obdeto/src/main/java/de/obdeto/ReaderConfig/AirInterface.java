/*
 * Defines a tree of string keys for air-interface settings. Three keys sit at the top level, and
 * nested classes hold the keys for antennas, regulatory regions, antenna multiplexers and HF
 * miscellany. The value of each constant is its own dotted path from AirInterface down to the
 * field, for example "AirInterface.Antenna.UHF.No1.OutputPower". Because of this, a key written in
 * code compiles only if that branch of classes exists. The classes hold no state and no methods;
 * they serve only as namespaces.
 */
package de.obdeto.ReaderConfig;

/**
 * The nested classes are inner (non-static) classes. Their static fields compile only because each
 * one is a constant variable; before Java 16 a static field that is not a constant would be
 * rejected here. Simple names such as UHF, HF, No1, External and Antenna recur at several depths,
 * so refer to them by their qualified path to avoid clashes.
 */
public final class AirInterface {
	/**
	 * Like every key in the tree, these carry only a name: this class sets no unit, range or
	 * default for any value.
	 */
	public static final String TimeLimit = "AirInterface.TimeLimit";
	public static final String RFPower = "AirInterface.RFPower";
	public static final String ScanTime = "AirInterface.ScanTime";

	/**
	 * Antenna keys split first by band and then by antenna. The UHF branch repeats the same two
	 * keys for No1 to No4 and Int, while HF has only No1.
	 */
	public final class Antenna {
		public final class UHF {
			/**
			 * Each numbered UHF antenna class has the same two field names, with no array or
			 * lookup to index by number. Code has to name the class, e.g.
			 * AirInterface.Antenna.UHF.No3.RSSIFilter.
			 */
			public final class No1 {
				public static final String OutputPower = "AirInterface.Antenna.UHF.No1.OutputPower";
				public static final String RSSIFilter = "AirInterface.Antenna.UHF.No1.RSSIFilter";
			}
			public final class No2 {
				public static final String OutputPower = "AirInterface.Antenna.UHF.No2.OutputPower";
				public static final String RSSIFilter = "AirInterface.Antenna.UHF.No2.RSSIFilter";
			}
			public final class No3 {
				public static final String OutputPower = "AirInterface.Antenna.UHF.No3.OutputPower";
				public static final String RSSIFilter = "AirInterface.Antenna.UHF.No3.RSSIFilter";
			}
			public final class No4 {
				public static final String OutputPower = "AirInterface.Antenna.UHF.No4.OutputPower";
				public static final String RSSIFilter = "AirInterface.Antenna.UHF.No4.RSSIFilter";
			}
			/**
			 * Int sits beside the numbered antennas with the same pair of keys; its strings use
			 * Int as the path step in place of a number.
			 */
			public final class Int {
				public static final String OutputPower = "AirInterface.Antenna.UHF.Int.OutputPower";
				public static final String RSSIFilter = "AirInterface.Antenna.UHF.Int.RSSIFilter";
			}
			/**
			 * Enable_DCPower here and Enable_DCPower under HF.Miscellaneous have the same field
			 * name but different strings, so the two bands never share that key.
			 */
			public final class Miscellaneous {
				public static final String Gain = "AirInterface.Antenna.UHF.Miscellaneous.Gain";
				public static final String Type = "AirInterface.Antenna.UHF.Miscellaneous.Type";
				public static final String Enable_DCPower = "AirInterface.Antenna.UHF.Miscellaneous.Enable_DCPower";
			}
		}

		public final class HF {
			public final class No1 {
				public static final String OutputPower = "AirInterface.Antenna.HF.No1.OutputPower";
				/**
				 * Filter is declared between two fields of No1, but its key still carries Filter
				 * as an extra path step. Member order inside a class has no effect on these
				 * constants.
				 */
				public final class Filter {
					public static final String SensitivityLevel = "AirInterface.Antenna.HF.No1.Filter.SensitivityLevel";
				}
				public static final String PowerOnTime = "AirInterface.Antenna.HF.No1.PowerOnTime";
			}
			/**
			 * MinimumLevelMode and MinimumLevel are separate keys; nothing here links one to the
			 * other.
			 */
			public final class Miscellaneous {
				public static final String Enable_PowerUpTuning = "AirInterface.Antenna.HF.Miscellaneous.Enable_PowerUpTuning";
				public static final String Enable_DCPower = "AirInterface.Antenna.HF.Miscellaneous.Enable_DCPower";
				public static final String MinimumLevelMode = "AirInterface.Antenna.HF.Miscellaneous.MinimumLevelMode";
				public static final String MinimumLevel = "AirInterface.Antenna.HF.Miscellaneous.MinimumLevel";
				public static final String Enable_TagDetect = "AirInterface.Antenna.HF.Miscellaneous.Enable_TagDetect";
			}
		}
	}

	public final class Region {
		public final class UHF {
			/**
			 * Regulation is the only key placed directly in Region.UHF; the EU, FCC and Korea
			 * branches below it hold channel keys only.
			 */
			public static final String Regulation = "AirInterface.Region.UHF.Regulation";
			public final class EU {
				public final class Channel {
					/**
					 * Holds one enable key per channel name, fifteen in all: five each for the
					 * 865, 866 and 867 name prefixes. There is no single key here that covers the
					 * whole set.
					 */
					public final class EN302208_with_LBT {
						public static final String Enable_865MHz1 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz1";
						public static final String Enable_865MHz3 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz3";
						public static final String Enable_865MHz5 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz5";
						public static final String Enable_865MHz7 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz7";
						public static final String Enable_865MHz9 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz9";
						public static final String Enable_866MHz1 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz1";
						public static final String Enable_866MHz3 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz3";
						public static final String Enable_866MHz5 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz5";
						public static final String Enable_866MHz7 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz7";
						public static final String Enable_866MHz9 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz9";
						public static final String Enable_867MHz1 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz1";
						public static final String Enable_867MHz3 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz3";
						public static final String Enable_867MHz5 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz5";
						public static final String Enable_867MHz7 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz7";
						public static final String Enable_867MHz9 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz9";
					}

					/**
					 * Preferred channels use one count key plus four fixed slot keys. With
					 * NoOfChannels set to 2, for example, keys for ChannelNo1 to ChannelNo4 still
					 * exist, and nothing here says what the unused slots hold.
					 */
					public final class EN302208_4_ChannelPlan {
						public final class PreferredChannels {
							public static final String NoOfChannels = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.NoOfChannels";
							public static final String ChannelNo1 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo1";
							public static final String ChannelNo2 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo2";
							public static final String ChannelNo3 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo3";
							public static final String ChannelNo4 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo4";
						}
					}

					/**
					 * The one key in this class is named Disable_, unlike the Enable_ keys beside
					 * it, and the class gives no type for its value.
					 */
					public final class EN300220 {
						public static final String Disable_869MHz_FallbackChannel = "AirInterface.Region.UHF.EU.Channel.EN300220.Disable_869MHz_FallbackChannel";
					}

					public final class Morocco {
						public static final String ChannelNo1 = "AirInterface.Region.UHF.EU.Channel.Morocco.ChannelNo1";
					}
				}
			}

			/**
			 * FCC and Korea both have upper-channel, lower-channel and allocation-mode keys. The
			 * field names match, but the full strings differ by region, so the two regions never
			 * share a key.
			 */
			public final class FCC {
				public final class Channel {
					public static final String ChannelAllocationMode = "AirInterface.Region.UHF.FCC.Channel.ChannelAllocationMode";
					public static final String UpperChannel = "AirInterface.Region.UHF.FCC.Channel.UpperChannel";
					public static final String LowerChannel = "AirInterface.Region.UHF.FCC.Channel.LowerChannel";
					/**
					 * Japan is nested inside FCC.Channel, so its keys carry the FCC.Channel
					 * prefix. They differ from the FCC upper and lower keys only by the extra
					 * Japan step.
					 */
					public final class Japan {
						public static final String UpperChannel = "AirInterface.Region.UHF.FCC.Channel.Japan.UpperChannel";
						public static final String LowerChannel = "AirInterface.Region.UHF.FCC.Channel.Japan.LowerChannel";
					}
				}
			}

			public final class Korea {
				public final class Channel {
					public static final String UpperChannel = "AirInterface.Region.UHF.Korea.Channel.UpperChannel";
					public static final String LowerChannel = "AirInterface.Region.UHF.Korea.Channel.LowerChannel";
					public static final String ChannelAllocationMode = "AirInterface.Region.UHF.Korea.Channel.ChannelAllocationMode";
				}
			}
		}
	}

	/**
	 * Enable, EnableAntennas and SelectedDefaultAntenna sit at this level. Below them are the UHF
	 * Internal and External branches and an HF External branch.
	 */
	public final class Multiplexer {
		public static final String Enable = "AirInterface.Multiplexer.Enable";
		public static final String EnableAntennas = "AirInterface.Multiplexer.EnableAntennas";
		public static final String SelectedDefaultAntenna = "AirInterface.Multiplexer.SelectedDefaultAntenna";
		
		public final class UHF {
			public final class Internal {
				public static final String SwitchCondition = "AirInterface.Multiplexer.UHF.Internal.SwitchCondition";
				public static final String AntennaSelectionMode = "AirInterface.Multiplexer.UHF.Internal.AntennaSelectionMode";
				/**
				 * NoOfAntennas is a count key, while the Antenna branch below always declares
				 * ActiveTime keys for No1 to No4. Setting the count does not change which keys
				 * exist.
				 */
				public static final String NoOfAntennas = "AirInterface.Multiplexer.UHF.Internal.NoOfAntennas";
				public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.Internal.SelectedAntennas";

				public final class Antenna {
					public final class No1 {
						public static final String ActiveTime = "AirInterface.Multiplexer.UHF.Internal.Antenna.No1.ActiveTime";
					}
					public final class No2 {
						public static final String ActiveTime = "AirInterface.Multiplexer.UHF.Internal.Antenna.No2.ActiveTime";
					}
					public final class No3 {
						public static final String ActiveTime = "AirInterface.Multiplexer.UHF.Internal.Antenna.No3.ActiveTime";
					}
					public final class No4 {
						public static final String ActiveTime = "AirInterface.Multiplexer.UHF.Internal.Antenna.No4.ActiveTime";
					}
				}
			}
			/**
			 * Each of the external outputs No1 to No4 carries only a SelectedAntennas key, with
			 * the output number as a path step.
			 */
			public final class External {
				public final class Output {
					public final class No1 {
						public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.External.Output.No1.SelectedAntennas";
					}
					public final class No2 {
						public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.External.Output.No2.SelectedAntennas";
					}
					public final class No3 {
						public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.External.Output.No3.SelectedAntennas";
					}
					public final class No4 {
						public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.External.Output.No4.SelectedAntennas";
					}
				}
			}
		}
		
		/**
		 * The HF multiplexer has only an External branch. Its Antenna class declares eight
		 * ActiveTime keys, No1 to No8, against four under the UHF internal multiplexer.
		 */
		public final class HF {
			public final class External {
				public final class Output {
					public final class No2 {
						public static final String SelectedAntennas = "AirInterface.Multiplexer.HF.External.Output.No2.SelectedAntennas";
					}
				}
				/**
				 * These three keys are declared after the nested Output class but belong to
				 * External itself, as their strings show.
				 */
				public static final String SwitchCondition = "AirInterface.Multiplexer.HF.External.SwitchCondition";
				public static final String InputChannelMode = "AirInterface.Multiplexer.HF.External.InputChannelMode";
				public static final String NoOfOutputChannels = "AirInterface.Multiplexer.HF.External.NoOfOutputChannels";

				public final class Antenna {
					public final class No1 {
						public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No1.ActiveTime";
					}
					public final class No2 {
						public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No2.ActiveTime";
					}
					public final class No3 {
						public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No3.ActiveTime";
					}
					public final class No4 {
						public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No4.ActiveTime";
					}
					public final class No5 {
						public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No5.ActiveTime";
					}
					public final class No6 {
						public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No6.ActiveTime";
					}
					public final class No7 {
						public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No7.ActiveTime";
					}
					public final class No8 {
						public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No8.ActiveTime";
					}
				}
			}
		}
	}

	public final class Miscellaneous {
		public final class HF {
			/**
			 * HF.Modulation here and ISO_15693.Modulation below are different keys; the second
			 * adds the ISO_15693 path step.
			 */
			public static final String Modulation = "AirInterface.Miscellaneous.HF.Modulation";
			public static final String ReceiverChannel = "AirInterface.Miscellaneous.HF.ReceiverChannel";
			public static final String ReceiverSensitivity = "AirInterface.Miscellaneous.HF.ReceiverSensitivity";
			
			public final class NoiseLevel {
			}
			
			public final class ISO_15693 {
				public static final String Modulation = "AirInterface.Miscellaneous.HF.ISO_15693.Modulation";
				public static final String SubCarrier = "AirInterface.Miscellaneous.HF.ISO_15693.SubCarrier";
			}
			
			/**
			 * Four protocol classes from here on each hold an ErrorHandling.WeakCollision key.
			 * Since the field name repeats, code must name the protocol class to get the right
			 * string, e.g.
			 * AirInterface.Miscellaneous.HF.ASK_Modulation.ErrorHandling.WeakCollision.
			 */
			public final class ISO_15693_ICode1 {
				public final class ErrorHandling {
					public static final String WeakCollision = "AirInterface.Miscellaneous.HF.ISO_15693_ICode1.ErrorHandling.WeakCollision";
				}
			}

			public final class ICodeUID_ICodeEPC {
				public final class ErrorHandling {
					public static final String WeakCollision = "AirInterface.Miscellaneous.HF.ICodeUID_ICodeEPC.ErrorHandling.WeakCollision";
				}
			}
			
			public final class ASK_Modulation {
				public final class ErrorHandling {
					public static final String WeakCollision = "AirInterface.Miscellaneous.HF.ASK_Modulation.ErrorHandling.WeakCollision";
				}
			}

			public final class ISO_18000_3M3 {
				public final class ErrorHandling {
					public static final String WeakCollision = "AirInterface.Miscellaneous.HF.ISO_18000_3M3.ErrorHandling.WeakCollision";
				}
			}
		}
	}
}
