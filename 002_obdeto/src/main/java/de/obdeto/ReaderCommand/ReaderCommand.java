/*
 * Holds one seven-group text descriptor, as a compile-time String constant, for each request or
 * response item of each reader command code. The constants are nested by command code, then by Req
 * or Rsp, then by sub-item. Nothing here runs: interface fields are implicitly public static final
 * and nested interfaces implicitly public and static, so callers read paths such as
 * ReaderCommand._0x71.Req.OutputState.BEEPER. Usually a child entry repeats the first five groups
 * of a parent ending in 00 00 and changes only the last two. The same text recurs under several
 * codes, so equal values do not identify a command.
 */
package de.obdeto.ReaderCommand;

// Field descriptors for the request (Req) and response (Rsp) data of each reader command code
public interface ReaderCommand {
	interface _0x22 {
		interface Req {
			/**
			 * Differs from Rsp.DATA_SETS only in the fourth group, 00 against 05, so the two
			 * same-named constants are not interchangeable.
			 */
			String DATA_SETS =       " 03 10 18 00 02 00 00 ";
		}
		interface Rsp {
			String DATA_SETS =         " 03 10 18 05 02 00 00 ";
			/**
			 * Each TrData1 entry keeps TR_DATA1's first five groups; the sixth group runs 00, 01,
			 * 02, 04, 05, 06, 07, with 03 unused.
			 */
			String TR_DATA1 =          " 03 10 18 02 01 00 00 ";

			interface TrData1 {
				String UID =                   " 03 10 18 02 01 00 01 ";
				String DATA =                  " 03 10 18 02 01 01 01 ";
				String EAS =                   " 03 10 18 02 01 02 01 ";
				String ANT =                   " 03 10 18 02 01 04 01 ";
				String TIMER =                 " 03 10 18 02 01 05 01 ";
				String DATE =                  " 03 10 18 02 01 06 01 ";
				String EXT =                   " 03 10 18 02 01 07 01 ";
			}

			/**
			 * Differs from TR_DATA1 only in the fourth group, 03 against 02; TrData2 derives its
			 * entries from it the same way TrData1 does.
			 */
			String TR_DATA2 =          " 03 10 18 03 01 00 00 ";

			interface TrData2 {
				String INPUT =                 " 03 10 18 03 01 00 01 ";
				/**
				 * AFI, RSSI and DIRECTION have no surrounding spaces while INPUT does, and
				 * String.equals treats " 03 ..." and "03 ..." as different, so only a
				 * group-by-group comparison matches them regardless of padding.
				 */
				String AFI = "03 10 18 03 01 02 01";
				String RSSI = "03 10 18 03 01 04 01";
				String DIRECTION = "03 10 18 03 01 05 01";
			}
		}
	}

	interface _0x31 {
		interface Rsp {
			/**
			 * The fourth groups step by two, 04, 06, 08, matching the 02 in each fifth group, so
			 * no two table entries share a start.
			 */
			String TAB_SIZE =  " 03 10 03 04 02 00 00 ";
			String TAB_START = " 03 10 03 06 02 00 00 ";
			String TAB_LEN =   " 03 10 03 08 02 00 00 ";
		}
	}

	interface _0x34 {
		interface Req {
			/**
			 * Unpadded, unlike the padded _0x64 MODE, which shares its first three groups and
			 * differs from it in the fourth, 10 against 16.
			 */
			String MODE = "03 10 03 16 01 00 00";
		}
	}

	interface _0x64 {
		interface Req {
			String MODE = " 03 10 03 10 01 00 00 ";
		}
	}

	interface _0x66 {
		interface Rsp {
			/**
			 * Rsp is declared before Req here; the order of nested interfaces has no effect on
			 * their use.
			 */
			String READER_INFO =  " 03 10 20 01 31 00 00 ";
		}
		interface Req {
			String MODE =  " 03 10 20 00 01 00 00 ";
		}
	}

	interface _0x6A {
		interface Req {
			String RF_OUTPUT =  " 03 10 01 01 01 00 00 ";
		}
	}

	interface _0x6D {
		interface Rsp {
			/**
			 * The fourth groups 03, 05, 07 advance by the fifth group's 02, as in _0x31.
			 */
			String NL_MIN = " 03 10 02 03 02 00 00 ";
			String NL_AVG = " 03 10 02 05 02 00 00 ";
			String NL_MAX = " 03 10 02 07 02 00 00 ";
		}
	}

	interface _0x6E {
		interface Req {
			String MODE =      " 03 10 07 00 01 00 00 ";
		}
		interface Rsp {
			String DIAGNOSTIC_DATA =     " 03 10 07 01 31 00 00 ";
		}
	}

	interface _0x71 {
		interface Req {
			/**
			 * OUTPUT_STATE and OUTPUT_STATE_FLASH are followed by OS_TIME and OUT_TIME at fourth
			 * groups 05 and 07, each advancing by the fifth group's 02.
			 */
			String OUTPUT_STATE =  " 03 10 04 01 02 00 00 ";
			String OUTPUT_STATE_FLASH = " 03 10 04 03 02 00 00 ";
			String OS_TIME =           " 03 10 04 05 02 00 00 ";
			String OUT_TIME =          " 03 10 04 07 02 00 00 ";

			/**
			 * Unlike most children, these do not share all five leading groups with OUTPUT_STATE:
			 * OUT1 and OUT2 keep fourth group 01 but have 01 in the fifth where the parent has 02,
			 * and LED_GREEN, LED_RED and BEEPER move to fourth group 02.
			 */
			interface OutputState {
				String OUT1 =        " 03 10 04 01 01 00 02 ";
				String OUT2 =        " 03 10 04 01 01 02 02 ";
				String LED_GREEN = " 03 10 04 02 01 00 02 ";
				String LED_RED =   " 03 10 04 02 01 02 02 ";
				String BEEPER =    " 03 10 04 02 01 04 02 ";
			}
			/**
			 * Same shape as OutputState, shifted to fourth groups 03 and 04 to sit under
			 * OUTPUT_STATE_FLASH.
			 */
			interface OutputStateFlash {
				String OUT1 =        " 03 10 04 03 01 00 02 ";
				String OUT2 =        " 03 10 04 03 01 02 02 ";
				String LED_GREEN = " 03 10 04 04 01 00 02 ";
				String LED_RED =   " 03 10 04 04 01 02 02 ";
				String BEEPER =    " 03 10 04 04 01 04 02 ";
			}
		}
	}

	interface _0x72 {
		interface Req {
			/**
			 * _0x72 has only a request side; No1 to No8 repeat one layout, and their OUT_NUMBER
			 * fourth groups advance by four per block: 02, 06, 10 and on up to 30.
			 */
			String MODE =       "03 10 34 00 01 00 00";
			String OUT_N =      "03 10 34 01 01 00 00";

			interface No1 {
				/**
				 * OUT_NUMBER and OUT_TYPE share their first five groups and differ only in the
				 * last two, 00 04 against 05 03.
				 */
				String OUT_NUMBER =        "03 10 34 02 01 00 04";
				String OUT_TYPE =          "03 10 34 02 01 05 03";
				/**
				 * OUT_STATE ends in 00 00 and is the parent of the State entries below, whose
				 * sixth groups are 00, 02 and 04.
				 */
				String OUT_STATE =         "03 10 34 03 01 00 00";
				/**
				 * OUT_TIME uses OUT_STATE's fourth group plus one, with 02 in the fifth group.
				 */
				String OUT_TIME =          "03 10 34 04 02 00 00";

				interface State {
					String MODE =         "03 10 34 03 01 00 02";
					String FREQUENCY =    "03 10 34 03 01 02 02";
					String REPETITIONS =  "03 10 34 03 01 04 04";
				}
			}

			interface No2 {
				String OUT_NUMBER =        "03 10 34 06 01 00 04";
				String OUT_TYPE =          "03 10 34 06 01 05 03";
				String OUT_STATE =         "03 10 34 07 01 00 00";
				String OUT_TIME =          "03 10 34 08 02 00 00";

				interface State {
					String MODE =         "03 10 34 07 01 00 02";
					String FREQUENCY =    "03 10 34 07 01 02 02";
					String REPETITIONS =  "03 10 34 07 01 04 04";
				}
			}

			interface No3 {
				String OUT_NUMBER =        "03 10 34 10 01 00 04";
				String OUT_TYPE =          "03 10 34 10 01 05 03";
				String OUT_STATE =         "03 10 34 11 01 00 00";
				String OUT_TIME =          "03 10 34 12 02 00 00";

				interface State {
					String MODE =         "03 10 34 11 01 00 02";
					String FREQUENCY =    "03 10 34 11 01 02 02";
					String REPETITIONS =  "03 10 34 11 01 04 04";
				}
			}

			interface No4 {
				String OUT_NUMBER =        "03 10 34 14 01 00 04";
				String OUT_TYPE =          "03 10 34 14 01 05 03";
				String OUT_STATE =         "03 10 34 15 01 00 00";
				String OUT_TIME =          "03 10 34 16 02 00 00";

				interface State {
					String MODE =         "03 10 34 15 01 00 02";
					String FREQUENCY =    "03 10 34 15 01 02 02";
					String REPETITIONS =  "03 10 34 15 01 04 04";
				}
			}

			interface No5 {
				String OUT_NUMBER =        "03 10 34 18 01 00 04";
				String OUT_TYPE =          "03 10 34 18 01 05 03";
				String OUT_STATE =         "03 10 34 19 01 00 00";
				String OUT_TIME =          "03 10 34 20 02 00 00";

				interface State {
					String MODE =         "03 10 34 19 01 00 02";
					String FREQUENCY =    "03 10 34 19 01 02 02";
					String REPETITIONS =  "03 10 34 19 01 04 04";
				}
			}

			interface No6 {
				String OUT_NUMBER =        "03 10 34 22 01 00 04";
				String OUT_TYPE =          "03 10 34 22 01 05 03";
				String OUT_STATE =         "03 10 34 23 01 00 00";
				String OUT_TIME =          "03 10 34 24 02 00 00";

				interface State {
					String MODE =         "03 10 34 23 01 00 02";
					String FREQUENCY =    "03 10 34 23 01 02 02";
					String REPETITIONS =  "03 10 34 23 01 04 04";
				}
			}

			interface No7 {
				String OUT_NUMBER =        "03 10 34 26 01 00 04";
				String OUT_TYPE =          "03 10 34 26 01 05 03";
				String OUT_STATE =         "03 10 34 27 01 00 00";
				String OUT_TIME =          "03 10 34 28 02 00 00";

				interface State {
					String MODE =         "03 10 34 27 01 00 02";
					String FREQUENCY =    "03 10 34 27 01 02 02";
					String REPETITIONS =  "03 10 34 27 01 04 04";
				}
			}

			interface No8 {
				String OUT_NUMBER =        "03 10 34 30 01 00 04";
				String OUT_TYPE =          "03 10 34 30 01 05 03";
				String OUT_STATE =         "03 10 34 31 01 00 00";
				/**
				 * Unlike No1 to No7, where OUT_TIME stays in third group 34 at OUT_STATE's fourth
				 * group plus one, No8's OUT_TIME moves to third group 35 with fourth group 00.
				 */
				String OUT_TIME =          "03 10 35 00 02 00 00";

				interface State {
					String MODE =         "03 10 34 31 01 00 02";
					String FREQUENCY =    "03 10 34 31 01 02 02";
					String REPETITIONS =  "03 10 34 31 01 04 04";
				}
			}
		}
	}

	interface _0x74 {
		interface Rsp {
			/**
			 * The Inputs children keep INPUTS's first five groups and take sixth groups 00 to 04
			 * in order, IN1 to IN5.
			 */
			String INPUTS =  " 03 10 01 00 01 00 00 ";

			interface Inputs {
				String IN1 =  " 03 10 01 00 01 00 01 ";
				String IN2 =  " 03 10 01 00 01 01 01 ";
				String IN3 =  " 03 10 01 00 01 02 01 ";
				String IN4 =  " 03 10 01 00 01 03 01 ";
				String IN5 =  " 03 10 01 00 01 04 01 ";
			}
		}
	}

	interface _0x76 {
		interface Req {
			String MODE = " 03 10 02 14 01 00 00 ";
		}
		interface Rsp {
			/**
			 * These are unpadded, unlike Req.MODE, and their fourth groups 15 to 19 continue in
			 * order after MODE's 14.
			 */
			String ANT_OUT_INT = "03 10 02 15 01 00 00";
			String ANT_OUT_EXT_1 = "03 10 02 16 01 00 00";
			String ANT_OUT_EXT_2 = "03 10 02 17 01 00 00";
			String ANT_OUT_EXT_3 = "03 10 02 18 01 00 00";
			String ANT_OUT_EXT_4 = "03 10 02 19 01 00 00";
		}
	}

	interface _0x80 {
		interface Req {
			/**
			 * _0x80, _0x81 and _0x83 share one CfgAddr layout and differ in the fourth group, 02,
			 * 03 and 05.
			 */
			String CFG_ADDRESS =  " 03 10 01 02 01 00 00 ";

			interface CfgAddr {
				String ADDRESS =   " 03 10 01 02 01 00 06 ";
				String LOCATION =  " 03 10 01 02 01 07 01 ";
			}
		}
	}

	interface _0x81 {
		interface Req {
			String CFG_ADDRESS =  " 03 10 01 03 01 00 00 ";

			interface CfgAddr {
				String ADDRESS =   " 03 10 01 03 01 00 06 ";
				String LOCATION =  " 03 10 01 03 01 07 01 ";
			}
		}
	}

	interface _0x83 {
		interface Req {
			String CFG_ADDRESS =  " 03 10 01 05 01 00 00 ";

			interface CfgAddr {
				String ADDRESS =   " 03 10 01 05 01 00 06 ";
				/**
				 * Only _0x83 has MODE, placed at sixth group 06 between ADDRESS and LOCATION.
				 */
				String MODE =      " 03 10 01 05 01 06 01 ";
				String LOCATION =  " 03 10 01 05 01 07 01 ";
			}
		}
	}

	interface _0x85 {
		interface Req {
			/**
			 * Identical in text to _0x86 Rsp, so a change to one leaves the request and response
			 * descriptors out of step.
			 */
			String TIMER_HOUR =         " 03 10 03 00 01 00 00 ";
			String TIMER_MINUTE =       " 03 10 03 01 01 00 00 ";
			String TIMER_MILLISECONDS = " 03 10 03 02 02 00 00 ";
		}
	}

	interface _0x86 {
		interface Rsp {
			String TIMER_HOUR =         " 03 10 03 00 01 00 00 ";
			String TIMER_MINUTE =       " 03 10 03 01 01 00 00 ";
			String TIMER_MILLISECONDS = " 03 10 03 02 02 00 00 ";
		}
	}

	interface _0x87 {
		interface Req {
			/**
			 * Identical in text to _0x88 Rsp, one entry per date or time part, with fourth groups
			 * 00 to 07.
			 */
			String DATE_CENTURY =     " 03 10 22 00 01 00 00 ";
			String DATE_YEAR =        " 03 10 22 01 01 00 00 ";
			String DATE_MONTH =       " 03 10 22 02 01 00 00 ";
			String DATE_DAY =         " 03 10 22 03 01 00 00 ";
			String DATE_TIMEZONE =    " 03 10 22 04 01 00 00 ";
			String TIME_HOUR =        " 03 10 22 05 01 00 00 ";
			String TIME_MINUTE =      " 03 10 22 06 01 00 00 ";
			String TIME_MILLISECONDS = " 03 10 22 07 02 00 00 ";
		}
	}

	interface _0x88 {
		interface Rsp {
			String DATE_CENTURY =     " 03 10 22 00 01 00 00 ";
			String DATE_YEAR =        " 03 10 22 01 01 00 00 ";
			String DATE_MONTH =       " 03 10 22 02 01 00 00 ";
			String DATE_DAY =         " 03 10 22 03 01 00 00 ";
			String DATE_TIMEZONE =    " 03 10 22 04 01 00 00 ";
			String TIME_HOUR =        " 03 10 22 05 01 00 00 ";
			String TIME_MINUTE =      " 03 10 22 06 01 00 00 ";
			String TIME_MILLISECONDS = " 03 10 22 07 02 00 00 ";
		}
	}

	interface _0x8A {
		interface Req {
			/**
			 * Fourth groups run 08 to 13; CFG_ADDRESS has 02 in its fifth group, so CFG_N follows
			 * at 13 and 12 is not used.
			 */
			String DEVICE =            " 03 10 01 08 01 00 00 ";
			String BANK =              " 03 10 01 09 01 00 00 ";
			String MODE =              " 03 10 01 10 01 00 00 ";
			String CFG_ADDRESS =       " 03 10 01 11 02 00 00 ";
			String CFG_N =             " 03 10 01 13 01 00 00 ";

			/**
			 * LOCATION and ALL keep MODE's first five groups and sit at sixth groups 00 and 06.
			 */
			interface Mode {
				String LOCATION =  " 03 10 01 10 01 00 01 ";
				String ALL =       " 03 10 01 10 01 06 01 ";
			}
		}
	}

	interface _0x8B {
		interface Req {
			String DEVICE =            " 03 10 01 16 01 00 00 ";
			String BANK =              " 03 10 01 17 01 00 00 ";
			String MODE =              " 03 10 01 18 01 00 00 ";
			String CFG_N =             " 03 10 01 19 01 00 00 ";
			String BLOCK_SIZE =        " 03 10 01 20 01 00 00 ";
			/**
			 * CFG_ADDRESS sits in third group 64, apart from the 01 group that the other _0x8B
			 * entries use.
			 */
			String CFG_ADDRESS =       " 03 10 64 00 02 00 00 ";

			interface Mode {
				String LOCATION =  " 03 10 01 18 01 00 01 ";
			}
		}
	}

	interface _0x8C {
		interface Req {
			/**
			 * Same shape as _0x8A, moved to fourth groups 21 to 26, including the unused slot
			 * after the two-wide CFG_ADDRESS.
			 */
			String DEVICE =      " 03 10 01 21 01 00 00 ";
			String BANK =        " 03 10 01 22 01 00 00 ";
			String MODE =        " 03 10 01 23 01 00 00 ";
			String CFG_ADDRESS = " 03 10 01 24 02 00 00 ";
			String CFG_N =       " 03 10 01 26 01 00 00 ";

			interface Mode {
				String LOCATION =  " 03 10 01 23 01 00 01 ";
				String ALL =       " 03 10 01 23 01 06 01 ";
			}
		}
	}

	interface _0xA0 {
		interface Req {
			/**
			 * The only _0xA0 entry, with 04 in the fifth group.
			 */
			String PASSWORD =        " 03 10 02 10 04 00 00 ";
		}
	}

	interface _0xA2 {
		interface Req {
			String KEY_TYPE =    " 03 10 06 00 01 00 00 ";
			String KEY_ADDRESS = " 03 10 06 01 01 00 00 ";
			/**
			 * KEY_TYPE and KEY_ADDRESS precede KEY in fourth groups 00 and 01.
			 */
			String KEY =         " 03 10 06 02 06 00 00 ";
		}
	}

	interface _0xA3 {
		interface Req {
			String MODE =                " 03 10 21 00 01 00 00 ";
			String KEY_INDEX =           " 03 10 21 01 01 00 00 ";
			String AUTHENTICATION_MODE = " 03 10 21 02 01 00 00 ";
			String KEY_LEN =             " 03 10 21 03 01 00 00 ";
			/**
			 * KEY follows KEY_LEN in the fourth group, with 24 in its fifth group.
			 */
			String KEY =                 " 03 10 21 04 24 00 00 ";

			interface Mode {
				/**
				 * Mode.LOCATION keeps MODE's first five groups, with sixth group 00.
				 */
				String LOCATION =  " 03 10 21 00 01 00 01 ";
			}
		}
	}

	interface _0xAD {
		interface Req {
			/**
			 * _0xAD and _0xAE share one layout and differ in the third group, 48 against 50; their
			 * strings have a leading space but no trailing one.
			 */
			String MODE =        " 03 10 48 00 01 00 00";
			String KEY_TYPE =    " 03 10 48 01 01 00 00";
			String KEY_LEN =     " 03 10 48 02 01 00 00";
			String KEY =         " 03 10 48 03 32 00 00";
		}
	}

	interface _0xAE {
		interface Req {
			String MODE =        " 03 10 50 00 01 00 00";
			String KEY_TYPE =    " 03 10 50 01 01 00 00";
			String KEY_LEN =     " 03 10 50 02 01 00 00";
			String KEY =         " 03 10 50 03 32 00 00";
		}
	}

	interface _0xB0 {
		/**
		 * SUB_COMMAND sits directly in _0xB0 rather than under Req or Rsp, beside SubCmd, which
		 * holds one interface per sub-command code.
		 */
		String SUB_COMMAND =    " 03 10 08 00 01 00 00 ";

		interface SubCmd {
			interface _0x01 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String NOTIFY_TIME =     " 03 10 08 16 01 00 00 ";
					/**
					 * ANTENNA_SELECTION is in third group 09, unlike MODE and NOTIFY_TIME in group
					 * 08.
					 */
					String ANTENNA_SELECTION =    " 03 10 09 07 01 00 00 ";

					interface Mode {
						/**
						 * These keep MODE's first five groups and differ in the sixth; ANT and
						 * PRESC are unpadded while NOTIFY and MORE are padded.
						 */
						String ANT              = "03 10 08 01 01 04 01";
						String PRESC            = "03 10 08 01 01 05 01";
						String NOTIFY           = " 03 10 08 01 01 06 01 ";
						String MORE             = " 03 10 08 01 01 07 01 ";
					}
				}
			}

			interface _0x02 {
				interface Req {
					/**
					 * MODE has the same text in every sub-command below, so its value alone does
					 * not show which sub-command it came from.
					 */
					String MODE =            " 03 10 08 01 01 00 00 ";
					/**
					 * This UID text, repeated in each later sub-command, has a three-character
					 * third group, 110, so the groups are not all two characters wide.
					 */
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
					}
				}
			}

			interface _0x25 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String TR_DRIVER =       " 03 10 09 08 01 00 00 ";
					/**
					 * UID_LEN and TR_DRIVER lie in third group 09, with fourth groups 00 and 08.
					 */
					String UID_LEN =         " 03 10 09 00 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =               " 03 10 08 01 01 00 03 ";
						/**
						 * UID_LF, CINF and DRV_SEL take sixth groups 04, 05 and 06 under MODE,
						 * after ADR at 00 with 03 in the seventh group.
						 */
						String UID_LF =            " 03 10 08 01 01 04 01 ";
						String CINF =              " 03 10 08 01 01 05 01 ";
						String DRV_SEL =           " 03 10 08 01 01 06 01 ";
					}
				}
				interface Rsp {
					/**
					 * STATUS_0x95_ERROR has the same text in every sub-command's Rsp; FORMAT alone
					 * uses third group 10 with fourth group 06.
					 */
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
					String FORMAT =              " 03 10 10 06 01 00 00 ";
				}
			}

			interface _0x26 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
					}
				}
				interface Rsp {
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x27 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
					}
				}
				interface Rsp {
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x28 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
					}
				}
				interface Rsp {
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x29 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
					}
				}
				interface Rsp {
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x2A {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
					}
				}
				interface Rsp {
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x2B {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
					}
				}
				interface Rsp {
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x2C {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";
					/**
					 * _0x2C adds DB_ADR and DBN with the same text as the NormAddrMode entries
					 * under _0x23, _0x24 and _0x22.
					 */
					String DB_ADR =          " 03 10 09 03 01 00 00 ";
					String DBN =             " 03 10 09 04 01 00 00 ";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
					}
				}
				interface Rsp {
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x23 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
						/**
						 * _0x23 Mode uses sixth groups 00, 03, 04, 05, 06 and 07 under MODE.
						 */
						String SEC =            " 03 10 08 01 01 03 01 ";
						String UID_LF =         " 03 10 08 01 01 04 01 ";
						String EXT_ADR =        " 03 10 08 01 01 05 01 ";
						String READ_COMPLETE_BANK = " 03 10 08 01 01 06 01 ";
						String MORE =           " 03 10 08 01 01 07 01 ";
					}

					interface ExtAddrMode {
						/**
						 * Entries here and in NormAddrMode share DBN, but DB_ADR differs: fourth
						 * group 02 with 02 in the fifth here, fourth group 03 with 01 in the fifth
						 * there.
						 */
						String UID_LEN =        " 03 10 09 00 01 00 00 ";
						String BANK =           " 03 10 09 01 01 00 00 ";
						/**
						 * The two access-password entries use third group 24; ACCESS_PASSWORD has
						 * 31 in its fifth group.
						 */
						String ACCESS_PASSWORD_LEN = " 03 10 24 00 01 00 00 ";
						String ACCESS_PASSWORD =" 03 10 24 01 31 00 00 ";
						String DB_ADR =         " 03 10 09 02 02 00 00 ";
						String DBN =            " 03 10 09 04 01 00 00 ";

						interface Bank {
							/**
							 * NUMBER and ACCESS_FLAG keep BANK's first five groups, at sixth
							 * groups 00 and 07.
							 */
							String NUMBER =         " 03 10 09 01 01 00 02 ";
							String ACCESS_FLAG =    " 03 10 09 01 01 07 01 ";
						}
					}

					interface NormAddrMode {
						String DB_ADR =         " 03 10 09 03 01 00 00 ";
						String DBN =            " 03 10 09 04 01 00 00 ";
					}
				}
				interface Rsp {
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x24 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
						/**
						 * WR_NE takes sixth group 03, the position SEC has under _0x23.
						 */
						String WR_NE =          " 03 10 08 01 01 03 01 ";
						String UID_LF =         " 03 10 08 01 01 04 01 ";
						String EXT_ADR =        " 03 10 08 01 01 05 01 ";
					}

					interface ExtAddrMode {
						String UID_LEN =        " 03 10 09 00 01 00 00 ";
						String BANK =           " 03 10 09 01 01 00 00 ";
						String ACCESS_PASSWORD_LEN = " 03 10 24 00 01 00 00 ";
						String ACCESS_PASSWORD =" 03 10 24 01 31 00 00 ";
						String DB_ADR =         " 03 10 09 02 02 00 00 ";
						String DBN =            " 03 10 09 04 01 00 00 ";
						/**
						 * DB_SIZE, at fourth group 05, appears only in _0x24's ExtAddrMode.
						 */
						String DB_SIZE =        " 03 10 09 05 01 00 00 ";

						interface Bank {
							String NUMBER =         " 03 10 09 01 01 00 02 ";
							String ACCESS_FLAG =    " 03 10 09 01 01 07 01 ";
						}
					}

					interface NormAddrMode {
						String DB_ADR =         " 03 10 09 03 01 00 00 ";
						String DBN =            " 03 10 09 04 01 00 00 ";
					}
				}
				interface Rsp {
					interface ExtAddrMode {
						/**
						 * The extended and normal DB_ADDRESS_ERROR entries differ in the fourth
						 * group and in the fifth, 02 against 01, the same fifth groups as the
						 * extended and normal DB_ADR.
						 */
						String DB_ADDRESS_ERROR = " 03 10 10 04 02 00 00 ";
					}

					interface NormAddrMode {
						String DB_ADDRESS_ERROR = " 03 10 10 05 01 00 00 ";
					}

					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

			interface _0x22 {
				interface Req {
					String MODE =            " 03 10 08 01 01 00 00 ";
					String UID =             "03 10 110 00 96 00 00";

					interface Mode {
						String ADR =            " 03 10 08 01 01 00 03 ";
						/**
						 * _0x22 Mode has only ADR and EXT_ADR, and its ExtAddrMode has no UID_LEN
						 * or access-password entries.
						 */
						String EXT_ADR =        " 03 10 08 01 01 05 01 ";
					}

					interface ExtAddrMode {
						String BANK =           " 03 10 09 01 01 00 00 ";
						String DB_ADR =         " 03 10 09 02 02 00 00 ";
						String DBN =            " 03 10 09 04 01 00 00 ";

						interface Bank {
							/**
							 * NUMBER keeps BANK's first five groups; unlike _0x23 and _0x24, there
							 * is no ACCESS_FLAG here.
							 */
							String NUMBER =         " 03 10 09 01 01 00 02 ";
						}
					}

					interface NormAddrMode {
						String DB_ADR =         " 03 10 09 03 01 00 00 ";
						String DBN =            " 03 10 09 04 01 00 00 ";
					}
				}
				interface Rsp {
					interface ExtAddrMode {
						String DB_ADDRESS_ERROR = " 03 10 10 04 02 00 00 ";
					}

					interface NormAddrMode {
						String DB_ADDRESS_ERROR = " 03 10 10 05 01 00 00 ";
					}

					/**
					 * Same text as STATUS_0x95_ERROR in every other sub-command's Rsp.
					 */
					String STATUS_0x95_ERROR =   " 03 10 11 25 01 00 00 ";
				}
			}

		}
	}
}
