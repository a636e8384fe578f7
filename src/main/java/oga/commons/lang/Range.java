/*
 * Holds two untyped bounds and tests whether a number lies between them, ends included. Each
 * contains overload matches only when both bounds have exactly the argument's boxed type;
 * otherwise it returns false. For example, with bounds Integer 1 and 10, contains(10) is true but
 * contains(5L) is false. Bounds set through the String setters are text, so no contains call can
 * match them.
 */
package oga.commons.lang;

public class Range {
	private Object min;

	private Object max;

	public Range() {
	}

	/**
	 * @param min
	 * @param max
	 */
	public Range(Object min, Object max) {
		this.min = min;
		this.max = max;
	}

	/**
	 * @return the max
	 */
	public Object getMax() {
		return max;
	}

	/**
	 * @return the min
	 */
	public Object getMin() {
		return min;
	}

	/**
	 * @param max
	 *            the max to set
	 */
	public void setMax(Object max) {
		this.max = max;
	}

	/**
	 * @param max the max to set
	 */
	public void setMax(String max) {
		this.max = max;
	}
	
	/**
	 * @param min
	 *            the min to set
	 */
	public void setMin(Object min) {
		this.min = min;
	}

	/**
	 * @param min the min to set
	 */
	public void setMin(String min) {
		this.min = min;
	}

	public boolean contains(Integer value){
		if (this.min instanceof Integer && this.max instanceof Integer){
			Integer lowval = (Integer)this.min;
			Integer highval = (Integer)this.max;
			// A null argument with matching bounds throws NullPointerException on unboxing.
			if (( lowval <= value) && (value <= highval) ){
				return true;
			}
		}
		return false;
	}

	public boolean contains(Double value){
		if (this.min instanceof Double && this.max instanceof Double){
			Double lowval = (Double)this.min;
			Double highval = (Double)this.max;
			if (( lowval <= value) && (value <= highval) ){
				return true;
			}
		}
		return false;
	}
	public boolean contains(Float value){
		if (this.min instanceof Float && this.max instanceof Float){
			Float lowval = (Float)this.min;
			Float highval = (Float)this.max;
			if (( lowval <= value) && (value <= highval) ){
				return true;
			}
		}
		return false;
	}
	public boolean contains(Long value){
		if (this.min instanceof Long && this.max instanceof Long){
			Long lowval = (Long)this.min;
			Long highval = (Long)this.max;
			if (( lowval <= value) && (value <= highval) ){
				return true;
			}
		}
		return false;
	}
}
