/*
 * Holds a float amount paired with a Side; the public constructor starts at zero with Side.NONE,
 * and both values can be set freely.
 */
package org.drasazo.games.tween;

public final class Anchor {

	private float amount;
	private Side side;

	public Anchor() {
		this(Side.NONE);
	}

	private Anchor(Side side) {
		amount = 0;
		this.side = side;
	}

	public final float getAmount() {
		return amount;
	}

	public final void setAmount(float amount) {
		this.amount = amount;
	}

	public final void setSide(Side side) {
		this.side = side;
	}

	public final Side getSide() {
		return side;
	}

}
