/*
 * Keeps three server-wide numbers, spawncd, timer and secondtimer, in one SavedData object and
 * mirrors them to clients. On a server accessor, get reaches the saved data storage through the
 * server's m_129783_ level and either loads the stored tag under DATA_NAME or makes a fresh
 * object; any other accessor gets the static clientSide copy. Callers change the public fields in
 * place and then call syncData. On a level whose m_5776_ is false, syncData sends the object to
 * every client, where the handler swaps in the decoded copy.
 */
package net.mcreator.susllagers.network;

import java.util.function.Supplier;

import net.mcreator.susllagers.SusllagersMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SusllagersModVariables {
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "susllagers_mapvars";
		public double spawncd = 0;
		public double timer = 0;
		public double secondtimer = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			spawncd = nbt.m_128459_("spawncd");
			timer = nbt.m_128459_("timer");
			secondtimer = nbt.m_128459_("secondtimer");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("spawncd", spawncd);
			nbt.m_128347_("timer", timer);
			nbt.m_128347_("secondtimer", secondtimer);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// This call runs on both sides; only the send below depends on the side check.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				SusllagersMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		public static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Every server accessor goes through the same server's m_129783_ level, so all
				// dimensions share one instance.
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		/**
		 * Reads the doubles in the order buffer writes them; changing one side without the other
		 * scrambles the fields.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = new MapVariables();
			this.data.spawncd = buffer.readDouble();
			this.data.timer = buffer.readDouble();
			this.data.secondtimer = buffer.readDouble();
		}

		/**
		 * Keeps a reference rather than a copy, so the values encoded are the ones the object
		 * holds when buffer runs.
		 */
		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.spawncd);
			buffer.writeDouble(message.data.timer);
			buffer.writeDouble(message.data.secondtimer);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the swap on the main thread. The whole object is replaced, so code
			// still holding the old clientSide keeps the old values.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}
}
