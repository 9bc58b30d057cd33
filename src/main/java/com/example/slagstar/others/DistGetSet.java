/*
 * Plain holder for one district row's state and district name, filled through its setters.
 */
package com.example.slagstar.others;

/**
 * One row of table district.
 */
public class DistGetSet {
	String state, dist;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDist() {
		return dist;
	}

	public void setDist(String dist) {
		this.dist = dist;
	}
}
