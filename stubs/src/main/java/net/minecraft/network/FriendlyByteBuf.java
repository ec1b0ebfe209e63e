// Stand-in for Minecraft: a packet buffer over a real netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source = Unpooled.buffer();

	public void writeInt(int value) {
		source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public void writeDouble(double value) {
		source.writeDouble(value);
	}

	public double readDouble() {
		return source.readDouble();
	}

	public void writeBoolean(boolean value) {
		source.writeBoolean(value);
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public void writeUtf(String text) {
		// Minecraft prefixes the string with a VarInt length; this stub writes a four-byte int.
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
	}

	public String readUtf() {
		return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
	}

	public void writeBlockPos(BlockPos pos) {
		source.writeLong(((long) pos.getX() & 0x3FFFFFF) << 38 | ((long) pos.getZ() & 0x3FFFFFF) << 12 | pos.getY() & 0xFFF);
	}

	public BlockPos readBlockPos() {
		long packed = source.readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	public void writeNbt(CompoundTag tag) {
		// Minecraft writes binary NBT; this stub writes a key count, then each key's name, type
		// byte and value.
		source.writeInt(tag.getAllKeys().size());
		for (String key : tag.getAllKeys()) {
			writeUtf(key);
			if (tag.get(key) instanceof String text) {
				source.writeByte(8);
				writeUtf(text);
			} else if (tag.get(key) instanceof Double number) {
				source.writeByte(6);
				writeDouble(number);
			} else {
				source.writeByte(1);
				writeBoolean((Boolean) tag.get(key));
			}
		}
	}

	public CompoundTag readNbt() {
		CompoundTag tag = new CompoundTag();
		for (int i = source.readInt(); i > 0; i--) {
			String key = readUtf();
			switch (source.readByte()) {
				case 8 -> tag.putString(key, readUtf());
				case 6 -> tag.putDouble(key, readDouble());
				default -> tag.putBoolean(key, readBoolean());
			}
		}
		return tag;
	}
}
