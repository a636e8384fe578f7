package oga.commons.util.file;

import java.io.File;
import java.io.FilenameFilter;

public class FileFilter implements FilenameFilter {

	String                starts;
	String                ends;
	
	/**
	 * Only the first '*' splits the filter; a later '*' is matched literally. Without '*' the
	 * filter is a prefix, and a null filter accepts every name. Example: "log*.txt" gives starts
	 * "log", ends ".txt".
	 */
	public FileFilter(String filter) {
		if ( filter == null ) {
			ends   = null;
			starts = null;
		} else if ( filter.indexOf('*') == 0 ) {
			ends = filter.substring(1);			
		} else if ( filter.indexOf('*') == filter.length() - 1 ) {
			starts = filter.substring(0, filter.length() - 1);			
		} else if ( filter.indexOf('*') != -1 ) {
			int indexOfAsterisk = filter.indexOf('*');
			starts = filter.substring(0, indexOfAsterisk);
			ends   = filter.substring(indexOfAsterisk + 1);			
		} else {
			starts = filter;
		}
	}
	
	
	/**
	 * Devuelve si el fichero es visible o no teniendo en cuenta los valores pasados en el constructor
	 * 
	 * @param dir Directorio del fichero
	 * @param name Nombre del fichero
	 */
	@Override
	public boolean accept(File dir, String name) {
		if ( starts != null && ! name.startsWith(starts) ) {
			return false;
		}
		if ( ends != null && ! name.endsWith(ends) ) {
			return false;
		} 
		return true;
	}

}
