package oga.commons.util.text;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * La clase DateFormat sirve para la conversión de textos a fechas y fechas a textos.
 * 
 */
public class DateFormat {

	private static long LAST_MILLIS = 253402268399999L;
	/**
	 * SimpleDateFormat keeps parse state and is not synchronized, so these shared instances must
	 * not be used from several threads at once; parse(String) is synchronized for that.
	 */
	public static SimpleDateFormat YYYY                   = new SimpleDateFormat("yyyy");
	public static SimpleDateFormat YYYYMM                 = new SimpleDateFormat("yyyyMM");
	public static SimpleDateFormat YYYYMMDD               = new SimpleDateFormat("yyyyMMdd");
	public static SimpleDateFormat YYYYMMDDHHMI           = new SimpleDateFormat("yyyyMMddHHmm");
	public static SimpleDateFormat YYYYMMDDHHMISS         = new SimpleDateFormat("yyyyMMddHHmmss");
	public static SimpleDateFormat YYYYMMDD_HH_MI_SS      = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
	public static SimpleDateFormat DOT_YYYY_MM_DD         = new SimpleDateFormat("yyyy.MM.dd");
	public static SimpleDateFormat DOT_YYYY_MM_DD_HH_MI   = new SimpleDateFormat("yyyy.MM.dd HH:mm");
	public static SimpleDateFormat DOT_YYYY_MM_DD_HH_MI_SS= new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
	public static SimpleDateFormat SLASH_YYYY_MM_DD       = new SimpleDateFormat("yyyy/MM/dd");
	public static SimpleDateFormat SLASH_YYYY_MM_DD_HH_MI = new SimpleDateFormat("yyyy/MM/dd HH:mm");
	public static SimpleDateFormat SLASH_YYYY_MM_DD_HH_MI_SS      = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	public static SimpleDateFormat DASH_YYYY_MM_DD        = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat DASH_YYYY_MM_DD_HH_MI  = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	public static SimpleDateFormat DASH_YYYY_MM_DD_HH_MI_SS       = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Formatea una fecha con el formato indicado
	 *
	 * @param date Fecha que está en formato Date a formatear
	 * @param format Formato en el que queremos tener la fecha
	 * @return Texto creado a partir de la fecha con el formato indicado
	 */
	public static String format(Date date, String format) {
		// A new formatter per call, so this can run concurrently; an invalid pattern throws
		// IllegalArgumentException.
		SimpleDateFormat df = new SimpleDateFormat(format);
		return df.format(date);
	}

	/**
	 * Parsea un texto que está en formato fecha y lo convierte en una fecha de tipo Date
	 *
	 * @param dateString Fecha que está en formato texto a parsear
	 * @param format Formato de fecha del texto
	 * @return Fecha en formato Date creada a partir del texto
	 * @exception ParseException si el formato de la fecha no es correcto
	 */
	public static Date parse(String dateString, String format) throws ParseException {
		// Parsing is lenient by default, so "20240230" with "yyyyMMdd" gives 1 March 2024 instead
		// of failing.
		SimpleDateFormat df = new SimpleDateFormat(format);
		return df.parse(dateString);
	}

	/**
	 * Convierte un texto en una fecha de tipo Date teniendo en cuenta el formato del texto,
	 * utilizando un SimpleDateFormat específico para cada longitud del texto
	 *
	 * @param dateString Fecha que está en formato texto
	 * @return Fecha en formato Date
	 */
	public static synchronized Date parse(String dateString) {
		// The pattern is chosen by length alone. A null input, an unmatched length of 8 or less,
		// or any parse error returns null, and errors are only printed to stderr.
		if ( dateString != null ) {
			int length = dateString.length();
			try {
				switch(length) {
					case 8:  return YYYYMMDD.parse(dateString);
					case 6:  {
						// Two-digit years up to 20 years ahead of now are in the 2000s, as with "yy".
						Integer yearPrefix = Integer.parseInt(dateString.substring(0,2));
						if ( yearPrefix.intValue() <= (Calendar.getInstance().get(Calendar.YEAR) + 20) % 100 ) {
							dateString = "20" + dateString;
						} else {
							dateString = "19" + dateString;
						}
						return YYYYMMDD.parse(dateString);
					}  
					// Separators are tested in the order dot, slash, dash; "> 0" ignores a
					// separator at position 0.
					case 10: if ( dateString.indexOf(".") > 0 ) {
								return DOT_YYYY_MM_DD.parse(dateString);
							 } else if ( dateString.indexOf('/') > 0 ) {
								return SLASH_YYYY_MM_DD.parse(dateString);
							 } else if ( dateString.indexOf('-') > 0 ) {
									return DASH_YYYY_MM_DD.parse(dateString);
								 }
							 break;
					case 12: return YYYYMMDDHHMI.parse(dateString);
					case 14: return YYYYMMDDHHMISS.parse(dateString);
					case 16: if ( dateString.indexOf(".") > 0 ) {
							    return DOT_YYYY_MM_DD_HH_MI.parse(dateString);
						 	 } else if ( dateString.indexOf('/') > 0 ) {
							 	return SLASH_YYYY_MM_DD_HH_MI.parse(dateString);
							 } else if ( dateString.indexOf('-') > 0 ) {
									return DASH_YYYY_MM_DD_HH_MI.parse(dateString);
								 }
							 break;
					// Seventeen characters means date and time separated by a space, e.g.
					// "20240115 10:30:00".
					case 17: return YYYYMMDD_HH_MI_SS.parse(dateString);
					case 19: if ( dateString.indexOf(".") > 0 ) {
							    return DOT_YYYY_MM_DD_HH_MI_SS.parse(dateString);
						 	 } else if ( dateString.indexOf('/') > 0 ) {
							 	return SLASH_YYYY_MM_DD_HH_MI_SS.parse(dateString);
							 } else if ( dateString.indexOf('-') > 0 ) {
									return DASH_YYYY_MM_DD_HH_MI_SS.parse(dateString);
								 }
							 break;
				} 
				// Other lengths over 8, and 10 or 16 with no separator, use only the first 8
				// characters as yyyyMMdd, e.g.
				// "20240115T1030" (13 chars) gives 15 January 2024.
				if ( length > 8 ) {
					dateString = dateString.substring(0,8);
					return YYYYMMDD.parse(dateString);
				}
			} catch (Exception pe) {
				System.err.println(pe.getMessage());
			} 
		}
		return null;
	}

	/**
	 * Devuelve el último segundo de milenio
	 *
	 * @return Date para el último momento del milenio 
	 */
	public static Date getLastDate() {
		// A new Date on every call, so a caller that changes it does not affect later results.
		return new Date(LAST_MILLIS);
	}


}
