/*
 * Bundles the settings for one output as public mutable fields, set together by the constructor,
 * with a validity check that looks at the index alone.
 */
package de.obdeto.FEDM.Core.Utility;

public final class OutputSetting {
//tag::memberVariables1[]
    public int outIndex = 0;
//end::memberVariables1[]
    public int outType = 0;
    public int outMode = 0;
//tag::memberVariables2[]
    public int outFrequency = 0;
    public int activationTime = 0;
//end::memberVariables2[]

//tag::isValid[]
    public OutputSetting(int outputIndex, int type ,int mode ,int freq, int time){
        outIndex = outputIndex;
        outType = type;
        outMode = mode;
        outFrequency = freq;
        activationTime = time;
    }

    public boolean isValid(){
        // An index of 0 passes and -1 fails; negative type, mode, frequency or time values never
        // make it invalid.
        return outIndex >= 0;
    }
//end::isValid[]
}
