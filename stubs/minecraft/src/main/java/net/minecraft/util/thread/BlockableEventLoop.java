// Stand-in for Minecraft's BlockableEventLoop: tasks queued from anywhere run on the main loop's next tick.
package net.minecraft.util.thread;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public abstract class BlockableEventLoop implements Executor {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	protected void runAllTasks() {
		for (Runnable task; (task = tasks.poll()) != null;) {
			task.run();
		}
	}
}
