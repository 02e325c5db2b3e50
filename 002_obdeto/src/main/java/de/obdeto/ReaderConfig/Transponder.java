/*
 * Declares the string keys that name reader configuration parameters for transponder handling,
 * grouped in nested final classes that form a dotted tree. Each value is "Transponder" followed by
 * its enclosing nested class names and its own field name, joined by dots. So the Java path
 * Transponder.HF.ISO_15693.LinkRate.DataRate holds exactly that text. No class has methods or
 * mutable state, so callers only read the fields. Every field is a static final String set from a
 * literal, which makes it a compile-time constant that javac copies into each class that uses it.
 */
package de.obdeto.ReaderConfig;

/**
 * Root of the key tree, and its simple name is the first segment of every key below. Because
 * values are inlined constants, changing one of these strings takes effect in a calling class only
 * after that class is recompiled too. Because they are constants, they can also serve as case
 * labels in a switch on a String.
 */
public final class Transponder
{
    /**
     * All nested classes here are inner classes, not static ones. They may hold static fields only
     * because each field is a constant variable. On language levels that forbid other static
     * members in inner classes, adding a static method or a static field set from a non-constant
     * expression would not compile.
     */
    public final class Miscellaneous
    {
        /**
         * The initializer is wrapped onto a second line but is still one literal, so the field
         * remains a compile-time constant like the others.
         */
        public static final String IdentifierInterpretationMode
                = "Transponder.Miscellaneous.IdentifierInterpretationMode";

        /**
         * This key belongs to the top-level Miscellaneous group. Several other classes named
         * Miscellaneous exist deeper in the tree, so importing one nested Miscellaneous hides the
         * rest, and the others must then be written with their full path.
         */
        public static final String TIDLength            = "Transponder.Miscellaneous.TIDLength";
    }

    /**
     * The top-level anticollision switch has a single key, "Transponder.Anticollision.Enable". It
     * is separate from the per-protocol Anticollision groups under HF and UHF, whose keys carry
     * the protocol name in the path.
     */
    public final class Anticollision
    {
        public static final String Enable               = "Transponder.Anticollision.Enable";
    }

    /**
     * Driver keys all begin with "Transponder.Driver.", while per-protocol settings below begin
     * with "Transponder.HF." or "Transponder.UHF.". The same protocol name therefore yields two
     * distinct strings, one for the driver entry and one as a prefix for its settings.
     */
    public final class Driver
    {
        /**
         * Both enable flags are fields of Driver itself, not of its HF and UHF classes. Their keys
         * are therefore "Transponder.Driver.Enable_HF" and "Transponder.Driver.Enable_UHF", not
         * paths ending in ".HF.Enable".
         */
        public static final String Enable_HF                = "Transponder.Driver.Enable_HF";
        public static final String Enable_UHF               = "Transponder.Driver.Enable_UHF";

        /**
         * Driver.HF shares its simple name with Transponder.HF further down. Code that imports one
         * of the two must write the other with its enclosing class to reach the intended key set.
         */
        public final class HF
        {
            /**
             * Selector and Drivers sit beside the per-driver fields in the same class, so their
             * keys share the "Transponder.Driver.HF." prefix with them.
             */
            public static final String Selector                = "Transponder.Driver.HF.Selector";
            public static final String Drivers                 = "Transponder.Driver.HF.Drivers";
            public static final String ICode1                  = "Transponder.Driver.HF.ICode1";
            public static final String Tagit_HF                = "Transponder.Driver.HF.Tagit_HF";
            public static final String ISO_15693               = "Transponder.Driver.HF.ISO_15693";
            /**
             * The field ISO_14443_TypeA is a flat key, "Transponder.Driver.HF.ISO_14443_TypeA".
             * The nested class ISO_14443.TypeA below produces keys starting
             * "Transponder.Driver.HF.ISO_14443.TypeA.". The two differ only by an underscore
             * versus a dot, so picking the wrong one silently names a different parameter.
             */
            public static final String ISO_14443_TypeA         = "Transponder.Driver.HF.ISO_14443_TypeA";
            public static final String ISO_14443_TypeB         = "Transponder.Driver.HF.ISO_14443_TypeB";
            public static final String ISO_18000_3M3           = "Transponder.Driver.HF.ISO_18000_3M3";
            public static final String ICodeEPC                = "Transponder.Driver.HF.ICodeEPC";
            public static final String ICodeUID                = "Transponder.Driver.HF.ICodeUID";
            /**
             * A field named EPC_Class1Gen2 also exists under Driver.UHF. The HF or UHF segment in
             * the path is the only thing that keeps the two strings apart.
             */
            public static final String EPC_Class1Gen2          = "Transponder.Driver.HF.EPC_Class1Gen2";
            public static final String Jewel                   = "Transponder.Driver.HF.Jewel";
            public static final String SR176                   = "Transponder.Driver.HF.SR176";
            public static final String SRIxx                   = "Transponder.Driver.HF.SRIxx";
            public static final String Microchip_MCRF45x       = "Transponder.Driver.HF.Microchip_MCRF45x";
            public static final String Keyboard                = "Transponder.Driver.HF.Keyboard";
            public static final String FeliCa                  = "Transponder.Driver.HF.FeliCa";

            /**
             * This class carries its own Drivers key, "Transponder.Driver.HF.ISO_14443.Drivers".
             * It is distinct from the Drivers key one level up in Driver.HF.
             */
            public final class ISO_14443
            {
                public static final String Drivers             = "Transponder.Driver.HF.ISO_14443.Drivers";

                /**
                 * TypeA holds four keys, each prefixed with
                 * "Transponder.Driver.HF.ISO_14443.TypeA.". Two of the literals are wrapped onto a
                 * second line without changing their value.
                 */
                public final class TypeA
                {
                    public static final String MifareStandard = "Transponder.Driver.HF.ISO_14443.TypeA.MifareStandard";
                    public static final String my_d_Proximity_SLE55Rxx
                            = "Transponder.Driver.HF.ISO_14443.TypeA.my_d_Proximity_SLE55Rxx";
                    public static final String MifareUltraLight
                            = "Transponder.Driver.HF.ISO_14443.TypeA.MifareUltraLight";
                    /**
                     * This Part4 key sits under Driver.HF.ISO_14443.TypeA. The settings class
                     * Transponder.HF.ISO_14443.Part4 is unrelated to it, and its keys have a
                     * different prefix.
                     */
                    public static final String Part4       = "Transponder.Driver.HF.ISO_14443.TypeA.Part4";
                }
            }

            /**
             * There are fourteen numbered keys, No1 through No14, and each value ends in the field
             * name. Building "Transponder.Driver.HF.UserSequenced.No" + n for n = 3 gives a string
             * equal to No3. Such a runtime string is not the same object unless interned, so
             * compare it with equals, not ==.
             */
            public final class UserSequenced
            {
                public static final String No1             = "Transponder.Driver.HF.UserSequenced.No1";
                public static final String No2             = "Transponder.Driver.HF.UserSequenced.No2";
                public static final String No3             = "Transponder.Driver.HF.UserSequenced.No3";
                public static final String No4             = "Transponder.Driver.HF.UserSequenced.No4";
                public static final String No5             = "Transponder.Driver.HF.UserSequenced.No5";
                public static final String No6             = "Transponder.Driver.HF.UserSequenced.No6";
                public static final String No7             = "Transponder.Driver.HF.UserSequenced.No7";
                public static final String No8             = "Transponder.Driver.HF.UserSequenced.No8";
                public static final String No9             = "Transponder.Driver.HF.UserSequenced.No9";
                public static final String No10            = "Transponder.Driver.HF.UserSequenced.No10";
                public static final String No11            = "Transponder.Driver.HF.UserSequenced.No11";
                public static final String No12            = "Transponder.Driver.HF.UserSequenced.No12";
                public static final String No13            = "Transponder.Driver.HF.UserSequenced.No13";
                public static final String No14            = "Transponder.Driver.HF.UserSequenced.No14";
            }
        }

        /**
         * Driver.UHF mirrors Driver.HF, with a Drivers key and one key per UHF driver, all
         * prefixed "Transponder.Driver.UHF.".
         */
        public final class UHF
        {
            public static final String Drivers             = "Transponder.Driver.UHF.Drivers";
            public static final String EPC_Class1Gen1      = "Transponder.Driver.UHF.EPC_Class1Gen1";
            public static final String EPC_Class1Gen2      = "Transponder.Driver.UHF.EPC_Class1Gen2";
            public static final String ISO_18000_6_B       = "Transponder.Driver.UHF.ISO_18000_6_B";
            public static final String EM4222_EM4444       = "Transponder.Driver.UHF.EM4222_EM4444";
        }
    }

    /**
     * Per-protocol settings are mostly split into Anticollision, LinkRate, SelectionMask and
     * Miscellaneous subclasses. A class name therefore appears in the middle of a key, as in
     * "Transponder.HF.ICode1.LinkRate.FastMode".
     */
    public final class HF
    {
        public final class ICode1
        {
            public final class Anticollision
            {
                /**
                 * ICode1 has three timeslot keys: maximal, minimal and plain Timeslots. The
                 * ICodeUID_ICodeEPC group further down has only the maximal and minimal pair, so
                 * the names do not line up one-to-one between the two.
                 */
                public static final String MaximalTimeslots= "Transponder.HF.ICode1.Anticollision.MaximalTimeslots";
                public static final String MinimalTimeslots= "Transponder.HF.ICode1.Anticollision.MinimalTimeslots";
                public static final String Timeslots       = "Transponder.HF.ICode1.Anticollision.Timeslots";
            }

            public final class LinkRate
            {
                public static final String FastMode        = "Transponder.HF.ICode1.LinkRate.FastMode";
            }

            public final class SelectionMask
            {
                public static final String FamilyCode      = "Transponder.HF.ICode1.SelectionMask.FamilyCode";
                public static final String ApplicationIdentifier  = "Transponder.HF.ICode1.SelectionMask.ApplicationIdentifier";
            }

            public final class Miscellaneous
            {
                public static final String MemoryMapping   = "Transponder.HF.ICode1.Miscellaneous.MemoryMapping";
                public static final String EASLevel        = "Transponder.HF.ICode1.Miscellaneous.EASLevel";
            }
        }
        /**
         * Its settings keys start "Transponder.HF.ISO_15693.". They never equal the driver key
         * "Transponder.Driver.HF.ISO_15693", even though both paths end in the same simple name.
         */
        public final class ISO_15693
        {
            public final class Anticollision
            {
                public static final String NoOfTimeslots   = "Transponder.HF.ISO_15693.Anticollision.NoOfTimeslots";
            }

            public final class LinkRate
            {
                public static final String DataCoding      = "Transponder.HF.ISO_15693.LinkRate.DataCoding";
                public static final String DataRate        = "Transponder.HF.ISO_15693.LinkRate.DataRate";
            }

            public final class SelectionMask
            {
                /**
                 * Enable_AFI sits beside four numbered AFI keys, AFI1 to AFI4. Each numbered value
                 * ends in its field name, so AFI2 holds
                 * "Transponder.HF.ISO_15693.SelectionMask.AFI2".
                 */
                public static final String Enable_AFI      = "Transponder.HF.ISO_15693.SelectionMask.Enable_AFI";

                public static final String AFI1            = "Transponder.HF.ISO_15693.SelectionMask.AFI1";
                public static final String AFI2            = "Transponder.HF.ISO_15693.SelectionMask.AFI2";
                public static final String AFI3            = "Transponder.HF.ISO_15693.SelectionMask.AFI3";
                public static final String AFI4            = "Transponder.HF.ISO_15693.SelectionMask.AFI4";
            }

            public final class Miscellaneous
            {
                public static final String WriteOption     = "Transponder.HF.ISO_15693.Miscellaneous.WriteOption";
                public static final String CommandBreak    = "Transponder.HF.ISO_15693.Miscellaneous.CommandBreak";

                /**
                 * ReadOption is nested one level inside Miscellaneous. Its keys therefore have six
                 * dotted segments, as in
                 * "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.BlockSize".
                 */
                public final class ReadOption
                {
                    public static final String ReadMode    = "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.ReadMode";
                    public static final String BlockSizeSelection
                            = "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.BlockSizeSelection";
                    public static final String BlockSize   = "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.BlockSize";
                }
            }
        }
        /**
         * Under HF, this group holds only the Session key. The UHF group of the same name further
         * down has many more keys under a "Transponder.UHF." prefix.
         */
        public final class EPC_Class1Gen2
        {
            public final class Anticollision
            {
                public static final String Session         = "Transponder.HF.EPC_Class1Gen2.Anticollision.Session";
            }
        }
        /**
         * The class name joins two names that appear separately as Driver.HF fields, ICodeUID and
         * ICodeEPC. Its own keys all start "Transponder.HF.ICodeUID_ICodeEPC.".
         */
        public final class ICodeUID_ICodeEPC
        {
            public final class Anticollision
            {
                public static final String MaximalTimeslots= "Transponder.HF.ICodeUID_ICodeEPC.Anticollision.MaximalTimeslots";
                public static final String MinimalTimeslots= "Transponder.HF.ICodeUID_ICodeEPC.Anticollision.MinimalTimeslots";
            }

            public final class SelectionMask
            {
                /**
                 * MaskLength and Mask are separate keys, so a caller supplies each of them on its
                 * own.
                 */
                public static final String MaskLength      = "Transponder.HF.ICodeUID_ICodeEPC.SelectionMask.MaskLength";
                public static final String Mask            = "Transponder.HF.ICodeUID_ICodeEPC.SelectionMask.Mask";
            }
        }
        /**
         * ISO_14443 settings are the most deeply nested under HF. TypeB puts SelectionMask and
         * Miscellaneous one level lower than other protocols do, giving keys such as
         * "Transponder.HF.ISO_14443.TypeB.Miscellaneous.BitrateSelect".
         */
        public final class ISO_14443
        {
            public final class Bitrate
            {
                public static final String Receive         = "Transponder.HF.ISO_14443.Bitrate.Receive";
                public static final String Transmit        = "Transponder.HF.ISO_14443.Bitrate.Transmit";
            }
            public final class TypeA
            {
                public static final String OptionalInventoryInfo
                        = "Transponder.HF.ISO_14443.TypeA.OptionalInventoryInfo";
                public static final String UID_Order      = "Transponder.HF.ISO_14443.TypeA.UID_Order";
            }
            public final class TypeB
            {
                public final class SelectionMask
                {
                    public static final String AFI         = "Transponder.HF.ISO_14443.TypeB.SelectionMask.AFI";
                }
                public final class Miscellaneous
                {
                    public static final String BitrateSelect
                            = "Transponder.HF.ISO_14443.TypeB.Miscellaneous.BitrateSelect";
                }
            }
            /**
             * This Part4 settings group is separate from the driver key
             * Transponder.Driver.HF.ISO_14443.TypeA.Part4, because its path skips TypeA and
             * Driver.
             */
            public final class Part4
            {
                public final class Miscellaneous
                {
                    public static final String ErrorRetry = "Transponder.HF.ISO_14443.Part4.Miscellaneous.ErrorRetry";
                    public static final String PowerLevelCheck
                            = "Transponder.HF.ISO_14443.Part4.Miscellaneous.PowerLevelCheck";
                }
            }

            public final class Miscellaneous
            {
                public static final String StartupTime    = "Transponder.HF.ISO_14443.Miscellaneous.StartupTime";
            }
        }

        /**
         * Only one numbered selection mask, No1, is declared here. The UHF EPC_Class1Gen2 group
         * declares No1 through No3.
         */
        public final class ISO_18000_3M3
        {
            public final class Anticollision
            {
                public static final String Session        = "Transponder.HF.ISO_18000_3M3.Anticollision.Session";
            }
            public final class SelectionMask
            {
                public final class No1
                {
                    /**
                     * The field here is named Bank, while the matching field in
                     * UHF.EPC_Class1Gen2.SelectionMask is BankNo. Code that walks both mask groups
                     * must use each group's own field name.
                     */
                    public static final String Bank       = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.Bank";
                    public static final String MaskLength = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.MaskLength";
                    public static final String FirstBit   = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.FirstBit";
                    public static final String Mask       = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.Mask";
                }
            }
        }

        /**
         * Each nested class is one vendor-named option group. FastCommands appears in two groups
         * and InventoryReadBlock in two groups, and the group segment in the path keeps each pair
         * of strings distinct.
         */
        public final class CustomerCommandOptions
        {
            public final class STMicroelectronics
            {
                public static final String FastCommands   = "Transponder.HF.CustomerCommandOptions.STMicroelectronics.FastCommands";
                public static final String InitiateInventory
                        = "Transponder.HF.CustomerCommandOptions.STMicroelectronics.InitiateInventory";
            }
            public final class Texas_Instruments
            {
                public static final String FastSID        = "Transponder.HF.CustomerCommandOptions.Texas_Instruments.FastSID";
                public static final String InventoryReadBlock
                        = "Transponder.HF.CustomerCommandOptions.Texas_Instruments.InventoryReadBlock";
            }
            public final class Fujitsu
            {
                public static final String FastCommands   = "Transponder.HF.CustomerCommandOptions.Fujitsu.FastCommands";
                public static final String FastInventory  = "Transponder.HF.CustomerCommandOptions.Fujitsu.FastInventory";
            }
            public final class EM_Microelectronic
            {
                public static final String StorageQuiet   = "Transponder.HF.CustomerCommandOptions.EM_Microelectronic.StorageQuiet";
            }
            public final class Infineon
            {
                public static final String ReadWrite_Commands
                        = "Transponder.HF.CustomerCommandOptions.Infineon.ReadWrite_Commands";
            }
            public final class NXP
            {
                /**
                 * Disable appears only in this group; no other option group here declares it.
                 */
                public static final String Disable        = "Transponder.HF.CustomerCommandOptions.NXP.Disable";
                public static final String InventoryReadBlock
                        = "Transponder.HF.CustomerCommandOptions.NXP.InventoryReadBlock";
                public static final String InventoryReadPage
                        = "Transponder.HF.CustomerCommandOptions.NXP.InventoryReadPage";
                public static final String FastReturnLink = "Transponder.HF.CustomerCommandOptions.NXP.FastReturnLink";
                public static final String LongRangeCommand
                        = "Transponder.HF.CustomerCommandOptions.NXP.LongRangeCommand";
            }
        }
    }

    /**
     * UHF settings follow the same layout as HF, rooted at "Transponder.UHF." and split per
     * protocol.
     */
    public final class UHF
    {
        public final class ISO_18000_6_B
        {
            public final class LinkRate
            {
                /**
                 * Long literals are wrapped onto a second line. Each is still one literal, so it
                 * stays a constant.
                 */
                public static final String ForwardLinkBitrate
                        = "Transponder.UHF.ISO_18000_6_B.LinkRate.ForwardLinkBitrate";
                public static final String ForwardLinkModulation
                        = "Transponder.UHF.ISO_18000_6_B.LinkRate.ForwardLinkModulation";
                public static final String ReturnLinkBitrate
                        = "Transponder.UHF.ISO_18000_6_B.LinkRate.ReturnLinkBitrate";
            }

            public final class SelectionMask
            {
                public static final String MaskLength     = "Transponder.UHF.ISO_18000_6_B.SelectionMask.MaskLength";
                /**
                 * This group uses FirstByte, while the EPC groups use FirstBit. These are
                 * different field names and therefore different keys.
                 */
                public static final String FirstByte      = "Transponder.UHF.ISO_18000_6_B.SelectionMask.FirstByte";
                public static final String Operation      = "Transponder.UHF.ISO_18000_6_B.SelectionMask.Operation";
                public static final String Mask           = "Transponder.UHF.ISO_18000_6_B.SelectionMask.Mask";
            }
        }
        public final class EPC_Class1Gen1
        {
            public final class LinkRate
            {
                /**
                 * UidLength is declared under LinkRate, so its key reads
                 * "Transponder.UHF.EPC_Class1Gen1.LinkRate.UidLength".
                 */
                public static final String UidLength       = "Transponder.UHF.EPC_Class1Gen1.LinkRate.UidLength";
                public static final String ReturnLinkBitrate= "Transponder.UHF.EPC_Class1Gen1.LinkRate.ReturnLinkBitrate";
            }

            public final class SelectionMask
            {
                public static final String MaskLength      = "Transponder.UHF.EPC_Class1Gen1.SelectionMask.MaskLength";
                public static final String FirstBit        = "Transponder.UHF.EPC_Class1Gen1.SelectionMask.FirstBit";
                public static final String Mask            = "Transponder.UHF.EPC_Class1Gen1.SelectionMask.Mask";
            }
        }

        /**
         * The UHF EPC_Class1Gen2 group holds anticollision, three numbered selection masks and
         * miscellaneous keys, all under "Transponder.UHF.EPC_Class1Gen2.".
         */
        public final class EPC_Class1Gen2
        {
            public final class Anticollision
            {
                public static final String Session         = "Transponder.UHF.EPC_Class1Gen2.Anticollision.Session";
                public static final String AnticollisionStartValue
                        = "Transponder.UHF.EPC_Class1Gen2.Anticollision.AnticollisionStartValue";
            }
            public final class LinkRate
            {
            }

            public final class SelectionMask
            {
                /**
                 * Mask No1 declares six keys. No2 and No3 each declare the same six plus Logic, so
                 * a loop over all three masks must skip Logic for No1.
                 */
                public final class No1
                {
                    public static final String BankNo      = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.BankNo";
                    public static final String MaskLength  = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.MaskLength";
                    public static final String FirstBit    = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.FirstBit";
                    public static final String Mask        = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.Mask";
                    public static final String Negation    = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.Negation";
                    public static final String Enable_EPCTruncation
                            = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.Enable_EPCTruncation";
                }

                public final class No2
                {
                    public static final String BankNo      = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.BankNo";
                    public static final String MaskLength  = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.MaskLength";
                    public static final String FirstBit    = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.FirstBit";
                    public static final String Mask        = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Mask";
                    public static final String Negation    = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Negation";
                    /**
                     * Logic exists only in No2 and No3, giving for example
                     * "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Logic".
                     */
                    public static final String Logic       = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Logic";
                    public static final String Enable_EPCTruncation
                            = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Enable_EPCTruncation";
                }

                public final class No3
                {
                    public static final String BankNo      = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.BankNo";
                    public static final String MaskLength  = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.MaskLength";
                    public static final String FirstBit    = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.FirstBit";
                    public static final String Mask        = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Mask";
                    public static final String Negation    = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Negation";
                    public static final String Logic       = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Logic";
                    public static final String Enable_EPCTruncation
                            = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Enable_EPCTruncation";
                }
            }

            public final class Miscellaneous
            {
                /**
                 * WriteOption also exists under HF.ISO_15693.Miscellaneous. The protocol segment
                 * keeps the two keys apart.
                 */
                public static final String WriteOption     = "Transponder.UHF.EPC_Class1Gen2.Miscellaneous.WriteOption";
                public static final String TagAuthent      = "Transponder.UHF.EPC_Class1Gen2.Miscellaneous.TagAuthent";
            }
        }
    }

    /**
     * One Mode key sits beside four per-antenna groups, No1 to No4. Each group holds a field named
     * PersistenceResetTime, and the key differs only by the antenna segment: Antenna.No3 yields
     * "Transponder.PersistenceReset.Antenna.No3.PersistenceResetTime".
     */
    public final class PersistenceReset
    {
        public static final String Mode    = "Transponder.PersistenceReset.Mode";

        public final class Antenna
        {
            public final class No1
            {
                public static final String PersistenceResetTime
                  = "Transponder.PersistenceReset.Antenna.No1.PersistenceResetTime";
            }
            public final class No2
            {
                public static final String PersistenceResetTime
                  = "Transponder.PersistenceReset.Antenna.No2.PersistenceResetTime";
            }
            public final class No3
            {
                public static final String PersistenceResetTime
                  = "Transponder.PersistenceReset.Antenna.No3.PersistenceResetTime";
            }
            public final class No4
            {
                public static final String PersistenceResetTime
                  = "Transponder.PersistenceReset.Antenna.No4.PersistenceResetTime";
            }
        }

    }
}
