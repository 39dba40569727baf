package org.drasazo.games.brutalfarmer.actors;

/**
 * The result of a level: kills, best single score and total score.
 */
public final class LevelStats
{
	private int kills;
	private int maxPoints;
	private int total;

	public LevelStats(int kills, int maxPoints, int total)
	{
		this.kills = kills;
		this.maxPoints = maxPoints;
		this.total = total;
	}

	/**
	 * The level's value is its total score, not its kills or its best single score.
	 */
	public final int getValue()
	{
		return total;
	}
}
