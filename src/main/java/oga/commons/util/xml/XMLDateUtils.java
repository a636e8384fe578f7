package oga.commons.util.xml;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class XMLDateUtils {

	/**
	 * A null calendar gives null instead of throwing.
	 */
	public static Date toDate(XMLGregorianCalendar xc) {
		if ( xc != null ) {
			return xc.toGregorianCalendar().getTime();
		}
		return null;
	}

	/**
	 * Devuelve un XMLGregorianCalendar para la fecha y hora indicadas
	 * @param year año
	 * @param month mes (es 0 para Enero, 1 para febrero...
	 * @param day día
	 * @param hourOfDay hora
	 * @param minute minuto
	 * @param second segundo
	 * @return XMLGregorianCalendar
	 */
	public static XMLGregorianCalendar toXMLGregorianCalendar(int year, int month, int day, int hourOfDay, int minute, int second) {
		GregorianCalendar gcal = new GregorianCalendar();
		// Month is 0-based, and the calendar is lenient, so out-of-range values roll over: month
		// 12 gives January of the next year.
		gcal.set(year, month, day, hourOfDay, minute, second);
		gcal.set(GregorianCalendar.MILLISECOND, 0);
		return toXMLGregorianCalendar(gcal);
	}
	
	/**
	 * Devuelve un XMLGregorianCalendar para la fecha indicada
	 * @param year año
	 * @param month mes (es 0 para Enero, 1 para febrero...
	 * @param day día
	 * @return XMLGregorianCalendar con día mes y año a la hora 00:00:00
	 */
	public static XMLGregorianCalendar toXMLGregorianCalendarDate(int year, int month, int day) {
		return toXMLGregorianCalendar(year, month, day, 0, 0, 0);
	}

	/**
	 * Devuelve un XMLGregorianCalendar para la hora indicada
	 * @param hourOfDay hora
	 * @param minute minuto
	 * @param second segundo
	 * @return XMLGregorianCalendar con fecha 1 de febrero del año 1 a la hora indicada
	 */
	public static XMLGregorianCalendar toXMLGregorianCalendarTime(int hourOfDay, int minute, int second) {
		// Month 1 is February because months are 0-based.
		return toXMLGregorianCalendar(1, 1, 1, hourOfDay, minute, second);
	}
	
	/**
	 * A partir de un Date devuelve su XMLGregorianCalendar
	 * @param date Fecha a convertir
	 * @return Instancia de XMLGregorianCalendar
	 */
	public static XMLGregorianCalendar toXMLGregorianCalendar(Date date) {
		GregorianCalendar gcal = new GregorianCalendar();
		// The date must not be null, because setTime dereferences it.
		gcal.setTime(date);
		return toXMLGregorianCalendar(gcal);
	}

	/**
	 * A partir de un GregorianCalendar devuelve su XMLGregorianCalendar
	 * @param gcal Fecha a convertir
	 * @return Instancia de XMLGregorianCalendar, o null si no se puede crear la factoría
	 */
	public static XMLGregorianCalendar toXMLGregorianCalendar(GregorianCalendar gcal) {
		// A factory is created on every call. If it cannot be configured, null is returned, so
		// callers of every overload here must handle null.
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
		} catch (DatatypeConfigurationException e) {
			return null;
		}
	}

}
