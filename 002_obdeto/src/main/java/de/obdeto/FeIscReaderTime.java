/*
 * Holds a reader clock value in int fields, all zero until set, and formats them as text; seconds
 * and milliseconds share one field counted in milliseconds.
 */
package de.obdeto;

/***************************************************************
 *
 * Class which defines RTC
 * 
 ***************************************************************/
public class FeIscReaderTime
{

	public int getTimezone() {
		return timezone;
	}

	public void setTimezone(int timezone) {
		this.timezone = timezone;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public int getMilliSecond() {
		return mSecond;
	}

	public void setMilliSecond(int mSecond) {
		this.mSecond = mSecond;
	}

	public String getTime()
	{
		String Hour = Integer.toString(hour);
		if (Hour.length() == 1) Hour = "0" + Hour;

		String Minute = Integer.toString(minute);
    	if (Minute.length() == 1) Minute = "0" + Minute;

    	// mSecond holds seconds and milliseconds together, so seconds come from dividing by 1000;
    	// for 5007 this gives "05".
    	String Second = Integer.toString(mSecond / 1000);
    	if(Second.length() == 1) Second = "0" + Second;

    	// The remainder is padded to three digits, so 5007 yields "007" and the full time reads
    	// like "09:30:05.007".
    	String Millisecond = Integer.toString(mSecond % 1000);
    	if(Millisecond.length() == 1) Millisecond = "00" + Millisecond;
    	if(Millisecond.length() == 2) Millisecond = "0" + Millisecond;

		return Hour + ":" + Minute + ":" + Second + "." + Millisecond;
	}

	public String getDate()
	{
		String Day = Integer.toString(day);
		if (Day.length() == 1) Day = "0" + Day;

		String Month = Integer.toString(month);
    	if (Month.length() == 1) Month = "0" + Month;

    	// Year is padded only to two digits, so a year of 7 becomes "07" while longer values pass
    	// unchanged; output order is year-month-day.
    	String Year = Integer.toString(year);
    	if(Year.length() == 1) Year = "0" + Year;

		return Year + "-" + Month + "-" + Day;
	}

	/**
	 * Setters store values as given, with no range checks.
	 */
	private int	timezone	= 0;
	private int	year		= 0;
	private int	month		= 0;
	private int	day			= 0;
	private int	hour		= 0;
	private int	minute		= 0;
	private int	mSecond		= 0;

}
