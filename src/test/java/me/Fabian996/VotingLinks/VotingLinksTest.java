/*
 * Exercises the plug-in end to end through the stubbed Server, which loads it from plugin.yml into
 * a temporary folder. start() sends System.out into a buffer and builds a server that enables the
 * plug-in, so messages to players land in that buffer. run() clears the buffer, executes one
 * command line and returns what it printed. start() must come before run(), and a second start()
 * re-enables the plug-in on the same folder.
 */
package me.Fabian996.VotingLinks;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class VotingLinksTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	void start() throws Exception{
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
	}

	String run(String line) throws Exception{
		out.reset();
		server.run(line);
		return out.toString("UTF-8");
	}

	Path config(){
		return folder.getRoot().toPath().resolve("VotingLinks/config.yml");
	}

	@Test
	public void enableWritesMissingDefaults() throws Exception{
		start();
		assertTrue(out.toString().contains("Author: [Fabian996]"));
		// A partial file: the second start must keep Cooldown 0 and still add the default links.
		Files.write(config(), "time: {Cooldown: 0}".getBytes());
		start();
		assertTrue(new String(Files.readAllBytes(config())).matches("(?s).*Cooldown: 0.*example.com.*"));
	}

	@Test
	public void voteShowsLinksOncePerCooldown() throws Exception{
		start();
		assertTrue(run("P1 VoteLink.Vote vote").matches("(?s).*Vote Links.*§r§aVote: §bexample.com/1\n.*Vote Links.*"));
		assertTrue(run("P1 VoteLink.Vote vote").contains("Have to wait"));
		assertTrue(run("P2 VoteLink.Vote vote").contains("example.com"));
		// "-" matches no permission name, so P3 holds none.
		assertTrue(run("P3 - vote").contains("Do not have access"));
	}

	@Test
	public void reloadRereadsConfig() throws Exception{
		start();
		run("Op VoteLink.Vote,VoteLink.Reload vote");
		Files.write(config(), "links: ['&cNew']".getBytes());
		assertTrue(run("Op VoteLink.Reload voter").contains("reloaded"));
		assertTrue(run("Op VoteLink.Vote vote").contains("§r§cNew"));
		assertTrue(run("P1 - voter").contains("Do not have access"));
	}
}
