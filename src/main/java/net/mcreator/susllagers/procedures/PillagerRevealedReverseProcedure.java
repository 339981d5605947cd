/*
 * Returns true when the entity's reveal score is exactly 0, which includes a missing reveal
 * objective. A null entity or any other value, such as 1 or -1, gives false.
 */
package net.mcreator.susllagers.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class PillagerRevealedReverseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("reveal", entity) == 0) {
			return true;
		}
		return false;
	}
}
